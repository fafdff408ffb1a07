/*
 * Stores three scores out of order and a total of 140, then presses the main menu's gamebox button
 * under Robolectric. It builds HighScore from the intent that click started and checks that the
 * screen shows the total and lists the scores best first.
 */
package com.valdenor.destroyer3.gamebox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valdenor.destroyer3.MainMenu;
import com.valdenor.destroyer3.R;
import com.valdenor.destroyer3.level.LevelManager;
import com.valdenor.destroyer3.sound.MusicPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class HighScoreTest
{
	@After
	public void stopMusic()
	{
		// Runs after each test, so music that one test starts does not play on into the next.
		MusicPlayer.stop();
	}

	@Test
	public void gameboxButtonListsTheSubmittedScoresBestFirst() throws Exception
	{
		// Robolectric's media player needs media info for every data source it is given; this
		// gives each source a 300 ms length and no prepare delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		MainMenu menu = Robolectric.setupActivity(MainMenu.class);
		Leaderboard.submit(menu, 120);
		Leaderboard.submit(menu, 300);
		Leaderboard.submit(menu, 20);
		LevelManager.setTotalScore(menu, 140);

		menu.findViewById(R.id.gamebox).performClick();
		// Robolectric records the started intent but does not open the screen, so the next line
		// builds HighScore from it.
		Intent intent = shadowOf(menu).getNextStartedActivity();
		HighScore screen = Robolectric.buildActivity(HighScore.class, intent).setup().get();

		assertEquals("Your score: 140", ((TextView) screen.findViewById(R.id.total_score)).getText().toString());
		ListAdapter scores = ((ListView) screen.findViewById(R.id.scores)).getAdapter();
		assertEquals(3, scores.getCount());
		assertEquals(300, scores.getItem(0));
		assertEquals(120, scores.getItem(1));
		assertEquals(20, scores.getItem(2));
	}
}
