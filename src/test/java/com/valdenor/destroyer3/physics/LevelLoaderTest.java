/*
 * Checks LevelLoader's mapping from a block index to a collision category and to a drawable,
 * probing the first and last index of each range.
 */
package com.valdenor.destroyer3.physics;

import static org.junit.Assert.assertEquals;

import com.valdenor.destroyer3.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelLoaderTest
{
	@Test
	public void blockIndicesGiveTheirCategoryAndTexture()
	{
		// { block index, category }: wood 0-7, iron 8-16, tyre 17-25, TNT 26-30, balloon 31-35, players and above 36-
		int[][] categories = { { -1, 1 }, { 0, 1 }, { 7, 1 }, { 8, 0 }, { 16, 0 }, { 17, 5 }, { 25, 5 }, { 26, 4 }, { 30, 4 },
				{ 31, 2 }, { 35, 2 }, { 36, 3 }, { 38, 3 } };
		// An index of -1 lies below wood's range but must still give wood's category 1.
		for (int[] c : categories)
		{
			assertEquals("block " + c[0], c[1], LevelLoader.categoryOf(c[0]));
		}

		int[][] textures = { { 0, R.drawable.fff_1x1 }, { 7, R.drawable.fff_2x4 }, { 8, R.drawable.ccc_1x1 }, { 16, R.drawable.ccc_2x5 },
				{ 17, R.drawable.eee_2x3 }, { 26, R.drawable.bbb_1x5 }, { 27, R.drawable.bbb_1x1 }, { 35, R.drawable.ddd_1x4 },
				{ 38, R.drawable.fff_2x5 }, { 36, -1 }, { 37, -1 }, { 39, -1 } };
		for (int[] t : textures)
		{
			// Indices 36, 37 and 39 must give -1, meaning no drawable, while 38 has one.
			assertEquals("block " + t[0], t[1], LevelLoader.textureForBlock(t[0]));
		}
	}
}
