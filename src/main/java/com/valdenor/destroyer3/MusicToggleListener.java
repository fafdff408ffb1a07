/*
 * Flips the stored music preference when the options music button is clicked, relabels that button
 * and sets MusicPlayer to match.
 */
package com.valdenor.destroyer3;

import android.view.View;
import android.view.View.OnClickListener;

import com.valdenor.destroyer3.sound.MusicPlayer;
import com.valdenor.destroyer3.sound.SoundEffects;
import com.valdenor.destroyer3.config.GameConstants;
import com.wwcd.util.prefs.PrefsHelper;

class MusicToggleListener implements OnClickListener {

		final OptionActivity activity;
		MusicToggleListener(OptionActivity activity){
				this.activity = activity;
		}
		

		@Override
		public void onClick(View v) {
			// Sound effect is played for a button press (no matter which
			// button it is).
			SoundEffects.playButton();
			boolean isMusicEnabled = PrefsHelper.getBoolean(activity, GameConstants.MUSIC_PREFS,
					GameConstants.MUSIC_KEY, true);

			// When music is turned off it is paused before being disabled, and when it is turned
			// on it is enabled before play, so play always runs on an enabled player.
			if (isMusicEnabled) {
				PrefsHelper.putBoolean(activity, GameConstants.MUSIC_PREFS,
						GameConstants.MUSIC_KEY, false);
				activity.musicButton.setText(R.string.music_off);

				MusicPlayer.pause();
				// In this branch !isMusicEnabled is false.
				MusicPlayer.setEnabled(!isMusicEnabled);
			} else {
				PrefsHelper.putBoolean(activity, GameConstants.MUSIC_PREFS,
						GameConstants.MUSIC_KEY, true);
				activity.musicButton.setText(R.string.music_on);

				MusicPlayer.setEnabled(!isMusicEnabled);
				MusicPlayer.play();
			}
			
		}

	}
