/*
 * Confirms the reset by playing the button sound, setting the passed level count to 0 through
 * LevelManager and closing the warning screen.
 */
package com.valdenor.destroyer3;

import android.view.View;
import android.view.View.OnClickListener;

import com.valdenor.destroyer3.sound.SoundEffects;
import com.valdenor.destroyer3.level.LevelManager;

class ResetConfirmListener implements OnClickListener {

	final ResetWarningActivity activity;

	ResetConfirmListener(ResetWarningActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SoundEffects.playButton();
		LevelManager.setPassedLevel(activity, 0);
		activity.finish();
	}
}
