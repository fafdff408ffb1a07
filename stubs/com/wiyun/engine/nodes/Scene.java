// Stands in for the WiEngine 2D engine (com.wiyun.engine): the root node, as large as the window.
package com.wiyun.engine.nodes;

import com.wiyun.engine.types.WYSize;

public class Scene extends Node {
	public static Scene make() {
		Scene s = new Scene();
		WYSize size = Director.getInstance().getWindowSize();
		s.width = size.width;
		s.height = size.height;
		s.setAnchorPercent(0, 0);
		return s;
	}
}
