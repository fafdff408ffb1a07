/*
 * Adds a PNG resource as a sprite centred in the scene, scaling each axis on its own so the image
 * fills the scene even when its proportions differ.
 */
package com.valdenor.destroyer3.ui;

import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;

public abstract class Background
{
	public static void addBackground(Scene scene, int resId)
	{
		Sprite bgSprite = (Sprite)Sprite.make(Texture2D.makePNG(resId)).autoRelease();
		bgSprite.setScale(scene.getWidth() / bgSprite.getWidth(), scene.getHeight() / bgSprite.getHeight());
		bgSprite.setPosition(scene.getWidth() / 2.0f, scene.getHeight() / 2.0f);
		scene.addChild(bgSprite);
	}
}
