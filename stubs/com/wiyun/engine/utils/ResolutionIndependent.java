// Stands in for the WiEngine 2D engine (com.wiyun.engine): dp to pixels at the display's density.
package com.wiyun.engine.utils;

import android.content.res.Resources;

public class ResolutionIndependent {
	public static float resolveDp(float dp) {
		return dp * Resources.getSystem().getDisplayMetrics().density;
	}
}
