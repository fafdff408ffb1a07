/*
 * Static values read across the app: string keys for intents and preferences, per-chapter arrays
 * of passed-level icons, one shared Random, and the screen positions. initScreen must run before
 * getGroundY, getStartX or getStartY are read. Until then these return 0.
 */
package com.valdenor.destroyer3.config;

import java.util.Random;

import com.valdenor.destroyer3.R;
import com.wiyun.engine.types.WYSize;

/**
 * Values shared by the screens and the game: intent extras, preference names, the chapter icons and
 * the screen metrics that the game layer sets when it starts.
 */
public class GameConstants
{
	public static final String EXTRA_CHAPTER = "chapter";
	public static final String EXTRA_LEVEL = "level";

	public static final String SOUND_PREFS = "sound";
	public static final String SOUND_KEY = "sound_enabled";
	public static final String MUSIC_PREFS = "music";
	public static final String MUSIC_KEY = "music_enabled";

	/**
	 * This is also the length of each chapter's icon array, which matches the 50 cells of a
	 * chapter grid.
	 */
	public static final int STAGES_PER_CHAPTER = 50;

	/**
	 * Icons of the passed levels, one per grid cell of each chapter.
	 */
	public static final int[] CHAPTER_1_STAGES = passedIcons(R.drawable.level_passed1);
	public static final int[] CHAPTER_2_STAGES = passedIcons(R.drawable.level_passed2);
	public static final int[] CHAPTER_3_STAGES = passedIcons(R.drawable.level_passed3);

	public static final int initialScore = 0;

	/**
	 * The notice screen opens over the main menu when this is 2.
	 */
	public static int noticeState = 0;

	public static final Random random = new Random();

	public static WYSize screenSize;
	public static float screenWidthMeters;
	public static float screenHeightMeters;

	private static int screenWidth;
	private static int screenHeight;
	private static int density;

	private static int groundY;
	private static int startX;
	private static int startY;

	private static int[] passedIcons(int icon)
	{
		// STAGES_PER_CHAPTER is a compile-time constant, so it already holds 50 when the static
		// initializers above call this method.
		int[] icons = new int[STAGES_PER_CHAPTER];
		java.util.Arrays.fill(icons, icon);
		return icons;
	}

	public static void setScreenSize(int width, int height)
	{
		screenWidth = width;
		screenHeight = height;
	}

	public static void setDensity(int densityDpi)
	{
		density = densityDpi;
	}

	/**
	 * The ground line runs just above the row of 28-pixel game buttons. Spawn positions count from
	 * the start point: on the ground, with a level 480 pixels wide centred on the screen.
	 */
	public static void initScreen(int width, int height)
	{
		// For example, an 800-pixel-wide screen gives groundY 30, startX (800 - 480) / 2 = 160 and
		// startY 30. A screen narrower than 480 pixels gives a negative startX.
		groundY = 28 + 2;
		startX = (width - 480) / 2;
		startY = groundY;
	}

	public static int getGroundY()
	{
		return groundY;
	}

	public static int getStartX()
	{
		return startX;
	}

	public static int getStartY()
	{
		return startY;
	}
}
