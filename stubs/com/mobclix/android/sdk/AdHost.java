// Stands in for the Mobclix SDK's ad view that holds another network's ad (view) inside a Mobclix ad.
package com.mobclix.android.sdk;

import android.view.View;

class AdHost extends AdBaseView {
	View view;
	String errorMessage;

	AdHost(AdController parent, AdController container) {
		super(parent, container);
	}

	AdController getAdHandler() {
		return container;
	}
}
