// Stands in for the Mobclix SDK's holder of a banner image (obfuscated p) and of the controller told when it is set.
package com.mobclix.android.sdk;

import android.widget.ImageView;

class AdImageHolder {
	AdController a;
	ImageView n;
	ImageView imageView;

	AdController getAdHost() {
		return a;
	}
}
