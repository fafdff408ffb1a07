/*
 * Closes the reset warning after the button sound without touching saved progress, which returns
 * to the options screen that opened it.
 */
package com.valdenor.destroyer3;

import android.view.View;
import android.view.View.OnClickListener;

import com.valdenor.destroyer3.sound.SoundEffects;

class ResetCancelListener implements OnClickListener {

	final ResetWarningActivity activity;

	ResetCancelListener(ResetWarningActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SoundEffects.playButton();
		activity.finish();
	}
}
