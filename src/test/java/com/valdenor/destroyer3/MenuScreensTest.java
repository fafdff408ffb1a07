/*
 * Robolectric tests of the menu screens. Each test starts from a MainMenu built in start, then
 * drives buttons, grid cells and keys. It reads the intents that the shadows record instead of
 * launching the next screens. Saved progress and options are written through LevelManager and
 * PrefsHelper before a screen is built, because the screens read them while being set up or
 * resumed. The static music player and noticeState outlive each activity, so stopMusic and a
 * finally block restore them for the next test.
 */
package com.valdenor.destroyer3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.valdenor.destroyer3.config.GameConstants;
import com.valdenor.destroyer3.game.GameActivity;
import com.valdenor.destroyer3.gamebox.HighScore;
import com.valdenor.destroyer3.level.LevelManager;
import com.valdenor.destroyer3.sound.MusicPlayer;
import com.wwcd.util.prefs.PrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest
{
	private MainMenu menu;

	/**
	 * Every screen is reached from the app's start, which sets up the sounds.
	 */
	@Before
	public void start()
	{
		// Gives every media source a 300 ms duration with no preparation delay, so the shadow
		// player can load and play the menu music.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		menu = Robolectric.setupActivity(MainMenu.class);
	}

	/**
	 * The menu's music player is static: it goes with the menu, as the menu's onDestroy does.
	 */
	@After
	public void stopMusic()
	{
		MusicPlayer.stop();
	}

	/**
	 * Returns null if the click started nothing. Each call takes the intent off the shadow's
	 * queue, so later calls see only newer starts.
	 */
	private static Intent clickAndGetStarted(Activity activity, int buttonId)
	{
		activity.findViewById(buttonId).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	private static String target(Intent intent)
	{
		// Only explicit intents are passed in. The market intent below has no component, so it is
		// checked through its action and scheme instead.
		return intent.getComponent().getClassName();
	}

	@Test
	public void launchChecksTheSignatureAndItsButtonsOpenTheirScreensAndNoticeShowsOnlyInState2()
	{
		// An unknown signature closes the menu once the rest of its setup has run.
		assertTrue(menu.isFinishing());
		assertNull(shadowOf(menu).getNextStartedActivity());
		assertEquals(View.INVISIBLE, menu.findViewById(R.id.more).getVisibility());
		// Keeps the first menu's player object so the release check further down can test that
		// same instance.
		MediaPlayer music = ReflectionHelpers.getStaticField(MusicPlayer.class, "player");
		assertTrue(music.isPlaying());

		// The buttons still start their screens while the menu is finishing.
		assertEquals(GameMap.class.getName(), target(clickAndGetStarted(menu, R.id.play)));
		assertEquals(OptionActivity.class.getName(), target(clickAndGetStarted(menu, R.id.options)));
		assertEquals(Help.class.getName(), target(clickAndGetStarted(menu, R.id.help)));
		assertEquals(HighScore.class.getName(), target(clickAndGetStarted(menu, R.id.gamebox)));
		Intent more = clickAndGetStarted(menu, R.id.more);
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("market", more.getData().getScheme());

		// noticeState is static, so the finally block restores it even if an assertion fails. This
		// keeps later menus from opening the notice.
		GameConstants.noticeState = 2;
		try
		{
			MainMenu noticed = Robolectric.setupActivity(MainMenu.class);
			assertEquals(NoticeActivity.class.getName(), target(shadowOf(noticed).getNextStartedActivity()));
			// A second menu's music replaces the first menu's player, which is released.
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
		}
		finally
		{
			GameConstants.noticeState = 0;
		}
	}

	@Test
	public void chapterButtonsOpenTheirGrids()
	{
		GameMap map = Robolectric.setupActivity(GameMap.class);
		int[] buttons = { R.id.game0, R.id.game1, R.id.game2 };
		for(int chapter = 0; chapter < 3; chapter++)
		{
			// Each intent is read right after its click, and chapter i's button sends i, counted
			// from 0, as EXTRA_CHAPTER.
			Intent grid = clickAndGetStarted(map, buttons[chapter]);
			assertEquals(ChoiceGameActivity.class.getName(), target(grid));
			assertEquals(chapter, grid.getIntExtra(GameConstants.EXTRA_CHAPTER, -1));
		}
	}

	@Test
	public void gridUnlocksPassedLevelsAndTheNextOneOnly()
	{
		// Chapter 1 with 53 levels passed: its 50 cells are levels 51 to 100. Cells 0 to 2 (levels
		// 51 to 53) show the passed icon, cell 3 (level 54) is current, and cell 4 onward is
		// locked.
		ChoiceGameActivity grid = openGrid(1, 53);
		GridView view = (GridView) grid.findViewById(R.id.choice_grid);
		ListAdapter adapter = view.getAdapter();
		assertEquals(50, adapter.getCount());
		assertEquals(R.drawable.level_passed2, adapter.getItem(2));
		assertEquals(R.drawable.level_current, adapter.getItem(3));
		assertEquals(R.drawable.level_locked, adapter.getItem(4));
		assertEquals("51", ((TextView) adapter.getView(0, null, view).findViewById(R.id.game_count)).getText().toString());

		// Clicking the locked cell starts nothing, while the current cell starts level 54.
		view.performItemClick(null, 4, 4);
		assertNull(shadowOf(grid).getNextStartedActivity());
		view.performItemClick(null, 3, 3);
		Intent game = shadowOf(grid).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), target(game));
		assertEquals(54, game.getIntExtra(GameConstants.EXTRA_LEVEL, -1));
	}

	@Test
	public void gridIsRebuiltOnResumeAndChaptersClampTheirProgress()
	{
		// Built through a controller rather than setupActivity, so the same activity can be paused
		// and resumed after its progress changes.
		ActivityController<ChoiceGameActivity> controller = Robolectric.buildActivity(ChoiceGameActivity.class,
				new Intent().putExtra(GameConstants.EXTRA_CHAPTER, 0)).setup();
		ChoiceGameActivity grid = controller.get();
		GridView view = (GridView) grid.findViewById(R.id.choice_grid);
		// This test's preferences hold no passed level, so the first cell is the current one.
		assertEquals(R.drawable.level_current, view.getAdapter().getItem(0));
		assertEquals(R.drawable.level_locked, view.getAdapter().getItem(1));

		LevelManager.setPassedLevel(grid, 1);
		// Pause and resume rebuild the adapter from the saved progress without recreating the
		// activity.
		controller.pause().resume();
		assertEquals(R.drawable.level_passed1, view.getAdapter().getItem(0));
		assertEquals(R.drawable.level_current, view.getAdapter().getItem(1));

		// Results stay between -1 and 50. In chapter 0, -5 gives -1 and 120 gives 50. In chapter
		// 2, which starts after level 100, 99 gives -1.
		assertEquals(-1, grid.unlockedInChapter(-5));
		assertEquals(0, grid.unlockedInChapter(0));
		assertEquals(50, grid.unlockedInChapter(120));
		assertEquals(-1, openGrid(2, 99).unlockedInChapter(99));
	}

	private static ChoiceGameActivity openGrid(int chapter, int passed)
	{
		// Progress is saved before the grid is built, because the grid reads it during setup.
		LevelManager.setPassedLevel(org.robolectric.RuntimeEnvironment.getApplication(), passed);
		return Robolectric.buildActivity(ChoiceGameActivity.class,
				new Intent().putExtra(GameConstants.EXTRA_CHAPTER, chapter)).setup().get();
	}

	@Test
	public void optionTogglesSaveTheSettingsAndChangeTheirLabels()
	{
		OptionActivity options = Robolectric.setupActivity(OptionActivity.class);
		Button sound = (Button) options.findViewById(R.id.sound);
		Button music = (Button) options.findViewById(R.id.music);
		// Sound and music start out on in fresh preferences.
		assertEquals(options.getString(R.string.sounds_on), sound.getText().toString());

		sound.performClick();
		assertEquals(options.getString(R.string.sound_off), sound.getText().toString());
		// The default of true in this read proves that false was actually written.
		assertFalse(PrefsHelper.getBoolean(options, GameConstants.SOUND_PREFS, GameConstants.SOUND_KEY, true));
		music.performClick();
		assertEquals(options.getString(R.string.music_off), music.getText().toString());
		assertFalse(PrefsHelper.getBoolean(options, GameConstants.MUSIC_PREFS, GameConstants.MUSIC_KEY, true));

		// A new options screen reads the saved values back. Clicking music there turns it on
		// again, and the default of false in the check proves true was written.
		OptionActivity reopened = Robolectric.setupActivity(OptionActivity.class);
		assertEquals(options.getString(R.string.sound_off), ((Button) reopened.findViewById(R.id.sound)).getText().toString());
		reopened.findViewById(R.id.music).performClick();
		assertTrue(PrefsHelper.getBoolean(options, GameConstants.MUSIC_PREFS, GameConstants.MUSIC_KEY, false));

		assertEquals(ResetWarningActivity.class.getName(), target(clickAndGetStarted(options, R.id.reset_game)));
		options.findViewById(R.id.back).performClick();
		assertTrue(options.isFinishing());
	}

	@Test
	public void resetYesLocksTheLevelsWhileCancelAndBackKeepThem()
	{
		// Each case gets a new warning screen over 12 passed levels. Cancel and back leave 12,
		// while yes resets the level to 0.
		ResetWarningActivity cancel = warningWithPassedLevel(12);
		cancel.findViewById(R.id.warning_cancel).performClick();
		assertTrue(cancel.isFinishing());
		assertEquals(12, LevelManager.getPassedLevel(cancel));

		ResetWarningActivity back = warningWithPassedLevel(12);
		// onKeyDown is called directly rather than dispatching the key through the window.
		back.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(back.isFinishing());
		assertEquals(12, LevelManager.getPassedLevel(back));

		ResetWarningActivity yes = warningWithPassedLevel(12);
		yes.findViewById(R.id.warning_yes).performClick();
		assertTrue(yes.isFinishing());
		assertEquals(0, LevelManager.getPassedLevel(yes));
	}

	private static ResetWarningActivity warningWithPassedLevel(int passed)
	{
		LevelManager.setPassedLevel(org.robolectric.RuntimeEnvironment.getApplication(), passed);
		return Robolectric.setupActivity(ResetWarningActivity.class);
	}

	@Test
	public void helpShowsItsDescriptionAndFiveRows()
	{
		Help help = Robolectric.setupActivity(Help.class);
		assertEquals(help.getString(R.string.help_description), ((TextView) help.findViewById(R.id.help)).getText().toString());
		// Rows come from the adapter's getView with no recycled view, in the order wood, tyre,
		// balloon, iron, tnt.
		ListAdapter rows = help.getListView().getAdapter();
		assertEquals(5, rows.getCount());
		int[] names = { R.string.wood, R.string.tyre, R.string.balloon, R.string.iron, R.string.tnt };
		for(int i = 0; i < names.length; i++)
		{
			View row = rows.getView(i, null, help.getListView());
			assertEquals(help.getString(names[i]), ((TextView) row.findViewById(R.id.box_name)).getText().toString());
		}
		View tnt = rows.getView(4, null, help.getListView());
		assertEquals(help.getString(R.string.tnt_description), ((TextView) tnt.findViewById(R.id.box_description)).getText().toString());
	}

	@Test
	public void noticeClosesOnOkAndOnBack()
	{
		// Each close path gets its own notice screen, since a finishing activity can't be closed a
		// second time.
		NoticeActivity ok = Robolectric.setupActivity(NoticeActivity.class);
		ok.findViewById(R.id.notice_ok).performClick();
		assertTrue(ok.isFinishing());

		NoticeActivity back = Robolectric.setupActivity(NoticeActivity.class);
		back.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(back.isFinishing());
	}
}
