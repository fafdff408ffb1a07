// Stands in for the Mobclix SDK's base of its ad views (obfuscated o): a layout inside its controller's host.
package com.mobclix.android.sdk;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class AdBaseView extends RelativeLayout {
	// Text alignment, as an ad names it, to gravity.
	static final HashMap<String, Integer> a = new HashMap<String, Integer>();
	static {
		a.put("left", Gravity.LEFT);
		a.put("center", Gravity.CENTER_HORIZONTAL);
		a.put("right", Gravity.RIGHT);
	}
	final AdController container;
	final AdController b;

	AdBaseView(AdController parent, AdController container) {
		super(parent.host.getContext());
		this.container = container;
		this.b = container;
	}

	AdController getAdHost() {
		return container;
	}

	// A colour given as r, g, b and a (0-255).
	int a(JSONObject color) throws JSONException {
		return Color.argb(color.getInt("a"), color.getInt("r"), color.getInt("g"), color.getInt("b"));
	}
}
