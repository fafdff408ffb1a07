/*
 * App widget provider. On each update it inflates the widget layout, makes its button open
 * MainMenu, and pushes those views to the widget.
 */
package com.valdenor.destroyer3.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.valdenor.destroyer3.MainMenu;
import com.valdenor.destroyer3.R;

	public class MyWidget extends AppWidgetProvider {
		
		static final ComponentName widgetComponent = new ComponentName("com.valdenor.destroyer3","com.valdenor.destroyer3.widget.MyWidget");

		private void updateWidget(Context context, RemoteViews remoteViews){
			// The update targets the component name rather than the given IDs, so every instance
			// of this widget receives the same views.
			AppWidgetManager.getInstance(context).updateAppWidget(widgetComponent, remoteViews);
		}
		@Override
		  public void onUpdate(Context context, AppWidgetManager appWidgetManager,int[] appWidgetIds) {
		    RemoteViews remoteViews = new RemoteViews(context.getPackageName(),R.layout.widget);
		    // FLAG_CANCEL_CURRENT cancels any existing pending intent with request code 0 before
		    // the new one is created.
		    remoteViews.setOnClickPendingIntent(R.id.btn,PendingIntent.getActivity(context, 0, new Intent(context, MainMenu.class),PendingIntent.FLAG_CANCEL_CURRENT));
		    updateWidget(context,remoteViews);
		  }

}
