/*
 * Closes the notice screen when its OK button is clicked, after playing the button sound, which
 * returns to the screen beneath it.
 */
package com.valdenor.destroyer3;

import android.view.View;
import android.view.View.OnClickListener;

import com.valdenor.destroyer3.sound.SoundEffects;

class NoticeOkListener implements OnClickListener {

	final NoticeActivity activity;

	NoticeOkListener(NoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SoundEffects.playButton();
		activity.finish();
	}
}
