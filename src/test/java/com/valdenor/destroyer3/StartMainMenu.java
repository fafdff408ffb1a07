/*
 * Launches MainMenu once and prints each visible view that has an id, as its resource entry name,
 * class and any text. It then prints whether the activity is finishing and checks the play and
 * more buttons. print walks the view tree depth first and skips a hidden view together with all of
 * its children. The music that the menu started is stopped at the end.
 */
package com.valdenor.destroyer3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valdenor.destroyer3.sound.MusicPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The app's start: MainMenu launched as the launcher would, printing what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartMainMenu
{
	@Test
	public void start()
	{
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		MainMenu menu = Robolectric.setupActivity(MainMenu.class);
		print(menu.getWindow().getDecorView());
		System.out.println("finishing: " + menu.isFinishing());

		assertEquals(View.VISIBLE, menu.findViewById(R.id.play).getVisibility());
		assertEquals(View.INVISIBLE, menu.findViewById(R.id.more).getVisibility());
		// An unknown signature closes the menu once its setup has run.
		assertTrue(menu.isFinishing());
		MusicPlayer.stop();
	}

	private static void print(View view)
	{
		if(view.getVisibility() != View.VISIBLE)
		{
			return;
		}
		// Views without an id are not printed, but their children still are. Views without
		// Resources are not looked up.
		if(view.getId() != View.NO_ID && view.getResources() != null)
		{
			String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
			System.out.println(view.getResources().getResourceEntryName(view.getId()) + " (" + view.getClass().getSimpleName() + ")" + text);
		}
		if(view instanceof ViewGroup)
		{
			for(int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			{
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
