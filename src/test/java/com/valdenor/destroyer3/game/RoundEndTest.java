/*
 * Robolectric tests of what follows a round: passing level 1, the result overlay's buttons, and
 * score submission with its messages. Each test opens chapter 1's grid, clicks the first cell, and
 * builds GameActivity from the started intent, the same path a player takes. passLevel1 taps fixed
 * points relative to the start point and idles the looper so the physics runs until the player
 * lands. Submission answers arrive from another thread, so submit waits for a message on the main
 * looper before running it.
 */
package com.valdenor.destroyer3.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.GridView;

import com.valdenor.destroyer3.ChoiceGameActivity;
import com.valdenor.destroyer3.MainMenu;
import com.valdenor.destroyer3.OptionActivity;
import com.valdenor.destroyer3.R;
import com.valdenor.destroyer3.config.GameConstants;
import com.valdenor.destroyer3.gamebox.GameboxState;
import com.valdenor.destroyer3.level.LevelManager;
import com.valdenor.destroyer3.physics.LevelLoader;
import com.wiyun.engine.nodes.Director;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RoundEndTest
{
	private ActivityController<ChoiceGameActivity> grid;
	private GameActivity game;

	@After
	public void messagesOn()
	{
		// Restored after every test, because suppressMessagesDropsBothAnswers sets this static
		// flag.
		GameboxState.suppressMessages = false;
	}

	/** The grid of chapter 1, and level 1 started from its first cell. */
	private GameLayer startLevel1()
	{
		// Built without a chapter extra, the grid's first cell starts level 1.
		grid = Robolectric.buildActivity(ChoiceGameActivity.class).setup();
		Intent intent = clickCell(1);
		game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
		return layer();
	}

	private Intent clickCell(int level)
	{
		GridView cells = grid.get().findViewById(R.id.choice_grid);
		// Cell positions count from 0, so level n is cell n - 1. The started intent is taken off
		// the queue.
		cells.performItemClick(null, level - 1, level - 1);
		return shadowOf(grid.get()).getNextStartedActivity();
	}

	private GameLayer layer()
	{
		return (GameLayer) game.scene.getChildren().get(1);
	}

	private static void idle(long millis)
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** A touch-down on the engine view at a point of the engine's y-up pixels. */
	private void tapAt(float x, float y)
	{
		float viewY = Director.getInstance().getWindowSize().height - y;
		game.findViewById(R.id.game_view).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, viewY, 0));
	}

	/** The buttons' row under the ground line, at x. */
	private void tapButton(float x)
	{
		// y 14 lies in the 28-pixel button row below the ground line at 30.
		tapAt(x, 14);
	}

	private float width()
	{
		return GameConstants.screenSize.width;
	}

	/** Level 1: Go, then the wood block under player1 and the plank under it, until it lands. */
	private GameLayer passLevel1()
	{
		GameLayer layer = layer();
		// The first tap shows Go, and a second later the round is playing.
		tapAt(10, 200);
		idle(1000);
		// x 240 is the middle of the 480-pixel level. Heights 120 and then 75 hit the wood block
		// under the player and the plank below it, 500 ms apart.
		tapAt(GameConstants.getStartX() + 240, GameConstants.getStartY() + 120);
		idle(500);
		tapAt(GameConstants.getStartX() + 240, GameConstants.getStartY() + 75);
		// Three seconds let the player fall and land, which ends the round.
		idle(3000);
		return layer;
	}

	private void submit() throws InterruptedException
	{
		ShadowToast.reset();
		// The submit button sits 40 pixels below the screen centre, in the engine's upward y.
		tapAt(width() / 2, GameConstants.screenSize.height / 2 - 40);
		// The leaderboard answers from another thread; its message then waits on the main looper.
		for(int i = 0; i < 300 && shadowOf(Looper.getMainLooper()).isIdle(); i++)
		{
			// Waits in 10 ms steps, up to about 3 seconds in total, while nothing is queued. If
			// nothing arrives, the checks after submit fail instead of hanging.
			Thread.sleep(10);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The rank that the success message shows. */
	private static int rank()
	{
		String text = ShadowToast.getTextOfLatestToast();
		assertTrue(text, text.startsWith("Score submitted.\nYour rank:"));
		// Parses the number after the last colon. For example, a message ending in "rank: 2" gives
		// 2.
		return Integer.parseInt(text.substring(text.lastIndexOf(':') + 1).trim());
	}

	private int submitted()
	{
		// Returns -1 when no score has been recorded.
		return PreferenceManager.getDefaultSharedPreferences(game).getInt("submit_score", -1);
	}

	@Test
	public void level1PassedShowsTheResultAndOpensLevel2OnTheGrid()
	{
		startLevel1();
		GameLayer layer = passLevel1();
		assertTrue(LevelLoader.playerLanded);
		// The round ended in state 2, the finished flag was consumed, and two wood blocks scored
		// 20.
		assertEquals(2, layer.state);
		assertFalse(layer.finished);
		assertTrue(layer.overlayButton.isVisible());
		assertEquals(1, LevelManager.getPassedLevel(game));
		assertEquals(20, LevelManager.getTotalScore(game));

		// The button at x 100 finishes the game screen and returns to the grid.
		tapButton(100);
		assertTrue(game.isFinishing());
		// Resuming rebuilds the grid, so level 2 now shows as current.
		grid.pause().resume();
		assertEquals(R.drawable.level_current, grid.get().<GridView>findViewById(R.id.choice_grid).getAdapter().getItem(1));
		assertEquals(2, clickCell(2).getIntExtra(GameConstants.EXTRA_LEVEL, 0));
	}

	@Test
	public void submittingShowsTheRankHidesTheButtonAndRecordsTheScore() throws Exception
	{
		startLevel1();
		// A total of 100 before the round plus the round's 20 gives 120 submitted, at rank 1.
		LevelManager.setTotalScore(game, 100);
		GameLayer layer = passLevel1();
		submit();
		assertEquals(1, rank());
		assertFalse(layer.overlayButton.isVisible());
		assertEquals(120, submitted());

		// Another round from a total of 0 submits 20, below the 120 already on the leaderboard.
		LevelManager.setTotalScore(game, 0);
		// The button 120 pixels from the right edge retries the level.
		tapButton(width() - 120);
		layer = passLevel1();
		submit();
		assertEquals(2, rank());
		assertEquals(20, submitted());
	}

	@Test
	public void failedSubmissionShowsTheFailureAndRecordsNothing() throws Exception
	{
		startLevel1();
		// With no active network the submission fails, and the button stays visible for another
		// try.
		shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		GameLayer layer = passLevel1();
		submit();
		assertEquals("Score submission failed.", ShadowToast.getTextOfLatestToast());
		assertTrue(layer.overlayButton.isVisible());
		assertEquals(-1, submitted());
	}

	@Test
	public void suppressMessagesDropsBothAnswers() throws Exception
	{
		GameboxState.suppressMessages = true;
		startLevel1();
		GameLayer layer = passLevel1();
		submit();
		assertTrue(layer.overlayButton.isVisible());
		assertEquals(-1, submitted());

		// The second submission fails the same way, yet no toast appears.
		shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		submit();
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void passedLevelIsNeverLowered()
	{
		startLevel1();
		// With 5 levels already passed, passing level 1 keeps 5 but still adds the round's 20
		// points.
		LevelManager.setPassedLevel(game, 5);
		passLevel1();
		assertEquals(5, LevelManager.getPassedLevel(game));
		assertEquals(20, LevelManager.getTotalScore(game));
	}

	@Test
	public void retryStartsLevel1AgainWithFullAmmo()
	{
		GameLayer first = startLevel1();
		passLevel1();
		tapButton(width() - 120);
		GameLayer layer = layer();
		// Retry builds a new layer, and the director's running scene holds it.
		assertTrue(layer != first);
		assertEquals(0, layer.state);
		assertEquals("2", layer.ammoLabel.getText());
		assertEquals("0", layer.scoreLabel.getText());
		assertFalse(LevelLoader.playerLanded);
		assertTrue(layer == Director.getInstance().getRunningScene().getChildren().get(1));
	}

	@Test
	public void soundButtonsSwitchSoundAsTheOptionsShow()
	{
		GameLayer layer = startLevel1();
		// The button 40 pixels from the right edge toggles sound and saves it to the setting that
		// the options screen shows.
		tapButton(width() - 40);
		assertFalse(layer.soundOffButton.isVisible());
		assertTrue(layer.soundOnButton.isVisible());
		OptionActivity options = Robolectric.setupActivity(OptionActivity.class);
		assertEquals("Sound: off", options.<Button>findViewById(R.id.sound).getText().toString());

		tapButton(width() - 40);
		assertTrue(layer.soundOffButton.isVisible());
		options = Robolectric.setupActivity(OptionActivity.class);
		assertEquals("Sound: on", options.<Button>findViewById(R.id.sound).getText().toString());
	}

	@Test
	public void menuButtonReturnsToTheMainMenu()
	{
		startLevel1();
		// The menu button at x 40 starts MainMenu with CLEAR_TOP and finishes the game screen.
		tapButton(40);
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(MainMenu.class.getName(), intent.getComponent().getClassName());
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(game.isFinishing());
	}
}
