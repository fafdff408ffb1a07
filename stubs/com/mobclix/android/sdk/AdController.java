// Stands in for the Mobclix SDK's ad controller (obfuscated ai): the state its ad views and handlers share.
package com.mobclix.android.sdk;

import android.os.Handler;

import java.util.Stack;

class AdController {
	// Whether an ad's dialog is showing.
	static boolean q;
	MobclixAdView host;
	MobclixAdView a;
	Handler handler;
	Handler c;
	Handler f;
	// The image downloads its ad views queue.
	final Stack<Thread> k = new Stack<Thread>();

	// Density-independent pixels to pixels on the host's screen.
	int a(int dp) {
		return (int) (dp * host.getResources().getDisplayMetrics().density);
	}

	// No ad server here: there is no ad to load again.
	void reload() {
	}
}
