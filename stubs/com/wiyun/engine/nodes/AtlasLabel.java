// Stands in for the WiEngine 2D engine (com.wiyun.engine): a text node drawn from a character map; it keeps its text.
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;

public class AtlasLabel extends Node {
	private String text;
	private CharMap charMap;

	/**
	 * The texture is ignored here; WiEngine draws each character from it.
	 */
	public static AtlasLabel make(String text, Texture2D texture, CharMap charMap) {
		AtlasLabel l = new AtlasLabel();
		l.text = text;
		l.charMap = charMap;
		return l;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
