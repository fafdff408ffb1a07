/*
 * Opens the level grid for the second chapter from GameMap after playing the button sound.
 */
package com.valdenor.destroyer3;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.valdenor.destroyer3.sound.SoundEffects;
import com.valdenor.destroyer3.config.GameConstants;

class SecondChapterListener implements OnClickListener {

	final GameMap map;

	SecondChapterListener(GameMap map) {
		this.map = map;
	}

	@Override
	public void onClick(View v) {
		SoundEffects.playButton();

		Intent intent = new Intent(map, ChoiceGameActivity.class);
		// For index 1, ChoiceGameActivity uses CHAPTER_2_STAGES and numbers levels from
		// STAGES_PER_CHAPTER + 1.
		intent.putExtra(GameConstants.EXTRA_CHAPTER, 1);
		map.startActivity(intent);

	}
}
