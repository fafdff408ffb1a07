/*
 * Checks that the home-screen widget's button opens MainMenu. Robolectric creates a MyWidget
 * instance with the widget layout, the button in the resulting view is clicked, and the class of
 * the activity it starts is read back.
 */
package com.valdenor.destroyer3.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.RemoteViews;

import com.valdenor.destroyer3.MainMenu;
import com.valdenor.destroyer3.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Puts WidgetHost in place of Robolectric's stock widget manager shadow for every test in this
 * class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MyWidgetTest.WidgetHost.class)
public class MyWidgetTest
{
	/**
	 * Plays the home screen's part: views sent to a provider reach each of its widgets.
	 */
	@Implements(AppWidgetManager.class)
	public static class WidgetHost extends ShadowAppWidgetManager
	{
		@Implementation
		protected void updateAppWidget(ComponentName provider, RemoteViews views)
		{
			// Looks up every widget id of the provider and sends the views through the per-id
			// overload, where the stock shadow applies them to each shown view.
			updateAppWidget(getAppWidgetIds(provider), views);
		}
	}

	@Test
	public void widgetButtonOpensTheMainMenu()
	{
		Application app = RuntimeEnvironment.getApplication();
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		int id = widgets.createWidget(MyWidget.class, R.layout.widget);

		widgets.getViewFor(id).findViewById(R.id.btn).performClick();

		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(MainMenu.class.getName(), started.getComponent().getClassName());
	}
}
