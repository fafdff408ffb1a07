/*
 * Flips the stored sound effects preference when the options sound button is clicked, relabels
 * that button and passes the new state to SoundEffects.
 */
package com.valdenor.destroyer3;

import android.view.View;
import android.view.View.OnClickListener;

import com.valdenor.destroyer3.sound.SoundEffects;
import com.valdenor.destroyer3.config.GameConstants;
import com.wwcd.util.prefs.PrefsHelper;

class SoundToggleListener implements OnClickListener {

	final OptionActivity activity;

	SoundToggleListener(OptionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SoundEffects.playButton();
		boolean isSoundEnabled = PrefsHelper.getBoolean(activity,
				GameConstants.SOUND_PREFS, GameConstants.SOUND_KEY, true);

		// Each branch writes the opposite of the value it read, so a missing preference, which
		// reads as true, becomes false on the first click.
		if (isSoundEnabled) {
			PrefsHelper.putBoolean(activity, GameConstants.SOUND_PREFS,
					GameConstants.SOUND_KEY, false);
			activity.soundButton.setText(R.string.sound_off);
		} else {
			PrefsHelper.putBoolean(activity, GameConstants.SOUND_PREFS,
					GameConstants.SOUND_KEY, true);
			activity.soundButton.setText(R.string.sounds_on);
		}
		// Forces a change to the sound effect status immediately.
		SoundEffects.setEnabled(!isSoundEnabled);
	}
}
