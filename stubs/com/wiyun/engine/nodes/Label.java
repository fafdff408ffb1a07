// Stands in for the WiEngine 2D engine (com.wiyun.engine): a text node that keeps its text, size and font.
package com.wiyun.engine.nodes;

public class Label extends Node {
	private String text;
	private float fontSize;
	private String fontPath;

	public static Label make(String text, float fontSize, int style, String fontPath) {
		Label l = new Label();
		l.text = text;
		l.fontSize = fontSize;
		l.fontPath = fontPath;
		return l;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
