package com.valdenor.destroyer3;

import android.view.View;
import android.view.View.OnClickListener;

import com.valdenor.destroyer3.sound.SoundEffects;

/**
 * Closes the options screen. Settings are already saved by the toggles.
 */
class BackListener implements OnClickListener {

		final OptionActivity activity;
		BackListener(OptionActivity activity){
				this.activity = activity;
		}
		

		@Override
		public void onClick(View v) {
			// Sound effect is played for returning to the
			// Main Menu.
			SoundEffects.playButton();
			activity.finish();
		}
	}
