// Stands in for the Mobclix SDK's dialog state (obfuscated bo) that its click and load handlers fill.
package com.mobclix.android.sdk;

import android.app.Dialog;
import android.graphics.Bitmap;

class bo {
	Dialog h;
	AdController i;
	AdController w;
	Bitmap d;
	int e;
	int f;
	String g;
}
