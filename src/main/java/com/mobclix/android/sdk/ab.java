package com.mobclix.android.sdk;

import android.view.View;

/**
 * Listens for click events and dismisses dialog
 */
class ab implements View.OnClickListener {
	final bo a;
	
	ab(bo initDialog) {
		a = initDialog;
	}

	@Override
	public void onClick(View v) {
		a.h.dismiss();
		// Resets the shared AdController.q flag once the dialog is dismissed.
		AdController.q = false;
	}
}
