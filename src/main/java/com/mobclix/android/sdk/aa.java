/*
 * Click listener whose onClick returns without acting.
 */
package com.mobclix.android.sdk;

import android.view.View;

class aa implements View.OnClickListener {
	final bo a;
	
	aa(bo initDialog) {
		a = initDialog;
	}

	@Override
	public void onClick(View v) {
		
		return;
	}
}
