// Stands in for the WiEngine 2D engine (com.wiyun.engine): the base of its objects; memory is Java's, so autoRelease only hands the object back.
package com.wiyun.engine;

public class BaseWYObject {
	public BaseWYObject autoRelease() {
		return this;
	}

	public BaseWYObject autoRelease(boolean release) {
		return this;
	}
}
