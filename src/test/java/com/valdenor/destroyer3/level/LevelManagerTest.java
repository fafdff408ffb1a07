/*
 * Loads levels 51, 1, 2 and then 1 again in one test. Each check therefore also covers what the
 * previous load left in LevelManager's static ammo and spawn list and in GameConfig's static
 * limits.
 */
package com.valdenor.destroyer3.level;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LevelManagerTest
{
	private static void assertSpawn(int x, int y, int block, Object spawn)
	{
		Spawn s = (Spawn) spawn;
		assertEquals(x, s.xPos);
		assertEquals(y, s.yPos);
		assertEquals(block, s.blockIndex);
	}

	/**
	 * The three parameters are checked in turn against GameConfig.blastForce, blastRadius and
	 * paramsDefault.x. The delta is 0, so each must match exactly.
	 */
	private static void assertLimits(float range, float angle, float playerDensity)
	{
		assertEquals(range, GameConfig.blastForce, 0);
		assertEquals(angle, GameConfig.blastRadius, 0);
		assertEquals(playerDensity, GameConfig.paramsDefault.x, 0);
	}

	@Test
	public void levelsComeFromTheirFileElseTheDefaultAndLevel51OverridesTheLimits()
	{
		Context context = RuntimeEnvironment.getApplication();

		LevelManager.loadLevel(context, 51);
		assertEquals(3, LevelManager.ammo);
		assertEquals(6, LevelManager.spawns.size());
		assertSpawn(330, 15, 27, LevelManager.spawns.getLast());
		assertLimits(11000f, 100f, 2.0f);

		LevelManager.loadLevel(context, 1);
		assertEquals(2, LevelManager.ammo);
		assertEquals(6, LevelManager.spawns.size());
		assertSpawn(180, 30, 13, LevelManager.spawns.getFirst());
		// Level 1 loaded after level 51 must give its own limits and must not keep 51's 11000, 100
		// and 2.0.
		assertLimits(10000f, 70f, 1.2f);

		// Level 2 has no file: the built-in default, which leaves level 1's cached spawns whole.
		LevelManager.loadLevel(context, 2);
		assertEquals(2, LevelManager.ammo);
		assertEquals(7, LevelManager.spawns.size());
		assertSpawn(202, 220, 36, LevelManager.spawns.getLast());

		LevelManager.loadLevel(context, 1);
		assertEquals(6, LevelManager.spawns.size());
		assertSpawn(180, 30, 13, LevelManager.spawns.getFirst());
	}
}
