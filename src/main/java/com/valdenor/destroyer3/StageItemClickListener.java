/*
 * Starts a level when an unlocked cell of the chapter's level grid is tapped; a tap on a locked
 * cell does nothing.
 */
package com.valdenor.destroyer3;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.valdenor.destroyer3.sound.MusicPlayer;
import com.valdenor.destroyer3.sound.SoundEffects;
import com.valdenor.destroyer3.config.GameConstants;
import com.valdenor.destroyer3.game.GameActivity;

class StageItemClickListener implements OnItemClickListener {

	final ChoiceGameActivity activity;

	StageItemClickListener(ChoiceGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		// This check lets positions 0 through the unlocked count pass, one more than that count,
		// and with -1 none pass. With STAGES_PER_CHAPTER at 50, chapter 1 and progress 57, the
		// count is 7, so positions 0 to 7 start levels 51 to 58.
		if (position <= activity.unlockedInChapter(activity.progress)) {
			// Sound effect is played for selecting a level.
			SoundEffects.playButton();
			MusicPlayer.pause();
			Intent intent = new Intent(activity, GameActivity.class);
			// Start the associated level. Levels are numbered from 1.
			intent.putExtra(GameConstants.EXTRA_LEVEL, activity.chapter
					* GameConstants.STAGES_PER_CHAPTER + position + 1);
			activity.startActivity(intent);
		}

	}
}
