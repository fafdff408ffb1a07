/*
 * Robolectric tests that play levels through the real engine view. start opens GameActivity on a
 * level. tapAt turns an engine point into view coordinates and sends a touch-down. bodyAt finds a
 * block's body by querying the physics world at its spawn point. play taps once to show the Go
 * sign, then idles a second so the layer moves from state 0 to state 1. The tests then tap bodies
 * and check the score and ammo labels, removal through LevelLoader.getBox, and the player's
 * landing.
 */
package com.valdenor.destroyer3.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import com.valdenor.destroyer3.R;
import com.valdenor.destroyer3.config.GameConstants;
import com.valdenor.destroyer3.level.LevelManager;
import com.valdenor.destroyer3.level.Spawn;
import com.valdenor.destroyer3.physics.LevelLoader;
import com.valdenor.destroyer3.sound.MusicPlayer;
import com.valdenor.destroyer3.sound.SoundEffects;
import com.wiyun.engine.box2d.dynamics.Body;
import com.wiyun.engine.box2d.dynamics.Fixture;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.types.WYPoint;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameLayerTest
{
	private GameActivity activity;
	private GameLayer layer;

	private void start(int level)
	{
		// An earlier test's main menu may have left its looping music player, whose fake playback
		// events would flood the looper while the game idles.
		MusicPlayer.stop();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class).putExtra(GameConstants.EXTRA_LEVEL, level);
		activity = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
		// The main menu sets the sounds up when the app starts.
		SoundEffects.init(activity);
		// The layer is the scene's second child. The cast fails if the scene's children change
		// order.
		layer = (GameLayer) activity.scene.getChildren().get(1);
	}

	private static void idle(long millis)
	{
		// Advances the main looper's clock and runs the frames and timers that fall due within
		// that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** A touch-down on the engine view at a point of the engine's y-up pixels. */
	private void tapAt(float x, float y)
	{
		// Window height minus y turns the engine's upward y into the view's downward y. For
		// example, on a 480-pixel-high window, engine y 100 becomes view y 380.
		float viewY = Director.getInstance().getWindowSize().height - y;
		activity.findViewById(R.id.game_view).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, viewY, 0));
	}

	private void tap(Body body)
	{
		WYPoint c = body.getWorldCenter();
		tapAt(layer.box2D.meter2Pixel(c.x), layer.box2D.meter2Pixel(c.y));
	}

	/** The dynamic body at the spawn point of the level's spawn i, or null. */
	private Body bodyAt(int i)
	{
		Spawn s = (Spawn) LevelManager.spawns.get(i);
		// Spawn positions count from the start point, so the level's offset is added before the
		// pixel point is turned into meters.
		final float x = layer.box2D.pixel2Meter(GameConstants.getStartX() + s.xPos);
		final float y = layer.box2D.pixel2Meter(GameConstants.getStartY() + s.yPos);
		final Body[] found = new Body[1];
		// The query box is a 0.002-meter square around the point. The callback keeps searching
		// while nothing is found and stops at the first match, so overlapping fixtures still give
		// one body.
		layer.world.queryAABB(h -> {
			Fixture f = Fixture.from(h);
			if (f.a().getType() == 2 && f.testPoint(x, y))
			{
				found[0] = f.a();
			}
			return found[0] == null;
		}, x - 0.001f, y - 0.001f, x + 0.001f, y + 0.001f);
		return found[0];
	}

	private void play()
	{
		tapAt(10, GameConstants.getGroundY() + 100);
		assertTrue(layer.goSprite.isVisible());
		assertEquals(0, layer.state);
		idle(1000);
		assertFalse(layer.goSprite.isVisible());
		assertEquals(1, layer.state);
	}

	private void assertHud(String score, String ammo)
	{
		assertEquals(score, layer.scoreLabel.getText());
		assertEquals(ammo, layer.ammoLabel.getText());
	}

	@Test
	public void level1IsBroughtDownByTappingItsWoodUntilPlayer1ReachesTheGround()
	{
		start(1);
		assertEquals("1", layer.levelLabel.getText());
		assertHud("0", "2");
		// blocks 0-1 iron pillars, 2 wood plank, 3 wood cube, 4 wood block under player1
		Body iron = bodyAt(0), plank = bodyAt(2), cube = bodyAt(3), top = bodyAt(4);
		assertNotNull(top);

		play();
		// the tower has stood through the Go sign
		assertTrue(top == bodyAt(4) && plank == bodyAt(2) && iron == bodyAt(0));
		assertFalse(LevelLoader.playerLanded);

		// Taps on iron and on the player change neither the score nor the ammo.
		tap(iron);
		tap(LevelLoader.player1.body);
		assertHud("0", "2");
		assertNotNull(LevelLoader.getBox(iron));

		// Tapping wood removes its box and body, adds 10 points and uses one of the two shots.
		tap(top);
		assertNull(LevelLoader.getBox(top));
		assertNull(bodyAt(4));
		assertHud("10", "1");
		idle(500);
		assertFalse(LevelLoader.playerLanded);

		tap(plank);
		assertHud("20", "0");
		// With no ammo left, a tap on wood changes nothing and the cube stays.
		tap(cube);
		assertHud("20", "0");
		assertNotNull(LevelLoader.getBox(cube));

		idle(2000);
		assertTrue(LevelLoader.playerLanded);
		// postSolve sets finished; update(float), once the layer has it, ends the round in that frame (state 2).
		assertTrue(layer.finished || layer.state == 2);
	}

	@Test
	public void tntIsRemovedAndPushesTheBlocksNearIt()
	{
		// Level 51 starts the second chapter. Its TNT tap scores 10 but leaves the ammo at 2.
		start(51);
		play();
		// block 1 is the iron pillar next to the TNT (5)
		Body pillar = bodyAt(1), tnt = bodyAt(5);
		WYPoint pillarAt = pillar.getWorldCenter();

		tap(tnt);
		assertNull(LevelLoader.getBox(tnt));
		assertHud("10", "2");
		idle(100);
		// After 100 ms the pillar's centre has moved more than 0.2 meters toward smaller x.
		assertTrue(pillar.getWorldCenter().x < pillarAt.x - 0.2f);
	}
}
