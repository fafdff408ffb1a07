/*
 * Checks under Robolectric that a GameActivity subclass whose getStartupMessage returns text shows
 * an alert dialog after setup has run the activity through create, start and resume, and that
 * pressing the dialog's negative button finishes the activity.
 */
package com.valdenor.destroyer3.game;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.valdenor.destroyer3.sound.MusicPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartupMessageTest
{
	/**
	 * A game screen with a startup message, as a subclass gives it.
	 */
	public static class MessageGame extends GameActivity
	{
		@Override
		protected String getStartupMessage()
		{
			return "Please update the game.";
		}
	}

	@Test
	public void startupMessageShowsOnceTheSurfaceExistsAndItsOkClosesTheGame()
	{
		MusicPlayer.stop();
		MessageGame game = Robolectric.buildActivity(MessageGame.class).setup().get();

		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The negative button is the one the test name calls Ok.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs the work the click posted, so isFinishing is read only after
		// that work is done.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(game.isFinishing());
	}
}
