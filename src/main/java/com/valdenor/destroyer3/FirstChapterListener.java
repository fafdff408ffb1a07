/*
 * Handles a click on the first chapter button of GameMap by playing the button sound and opening
 * ChoiceGameActivity for chapter 0.
 */
package com.valdenor.destroyer3;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.valdenor.destroyer3.sound.SoundEffects;
import com.valdenor.destroyer3.config.GameConstants;

class FirstChapterListener implements OnClickListener {

	final GameMap map;

	FirstChapterListener(GameMap map) {
		this.map = map;
	}

	@Override
	public void onClick(View v) {
		SoundEffects.playButton();
		Intent intent = new Intent(map, ChoiceGameActivity.class);
		// Chapter 0 makes ChoiceGameActivity use CHAPTER_1_STAGES and number levels from 1.
		intent.putExtra(GameConstants.EXTRA_CHAPTER, 0);
		map.startActivity(intent);

	}
}
