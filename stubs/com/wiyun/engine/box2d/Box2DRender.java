// Stands in for the WiEngine 2D engine (com.wiyun.engine): draws fixtures with their bound textures; here it only keeps the binding.
package com.wiyun.engine.box2d;

import com.wiyun.engine.box2d.dynamics.Fixture;
import com.wiyun.engine.opengl.Texture2D;

import java.util.HashMap;

public class Box2DRender {
	private final HashMap<Fixture, Texture2D> textures = new HashMap<Fixture, Texture2D>();

	public static Box2DRender make() {
		return new Box2DRender();
	}

	public void bindTexture(Fixture fixture, Texture2D texture) {
		textures.put(fixture, texture);
	}
}
