// Stands in for the WiEngine 2D engine (com.wiyun.engine): an image node, as large as its texture or the part of it given.
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class Sprite extends Node {
	public static Sprite make(int resId) {
		return make(Texture2D.makePNG(resId));
	}

	public static Sprite make(Texture2D texture) {
		return make(texture, WYRect.make(0, 0, texture.getWidth(), texture.getHeight()));
	}

	/**
	 * The texture and the rect's origin are ignored here; WiEngine draws that part of the texture.
	 */
	public static Sprite make(Texture2D texture, WYRect rect) {
		Sprite s = new Sprite();
		s.width = rect.size.width;
		s.height = rect.size.height;
		return s;
	}

	public void scale(float scale) {
		setScale(scale);
	}
}
