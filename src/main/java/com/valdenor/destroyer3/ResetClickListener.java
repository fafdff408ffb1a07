package com.valdenor.destroyer3;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.valdenor.destroyer3.sound.SoundEffects;

/**
 * Opens the confirmation screen. Nothing is reset until it is confirmed there.
 */
class ResetClickListener implements OnClickListener {

	final OptionActivity activity;

	ResetClickListener(OptionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Sound effect is played for a button press (no
		// matter which button it is).
		SoundEffects.playButton();
		Intent intent = new Intent(activity, ResetWarningActivity.class);
		activity.startActivity(intent);
	}

}
