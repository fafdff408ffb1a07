/*
 * Shows the gamebox scores in a full-screen window without a title. It formats the player's total
 * score into a string resource and lists Leaderboard.getScores one item per row. The shared
 * MusicPlayer pauses when this screen leaves the foreground and plays again on return.
 */
package com.valdenor.destroyer3.gamebox;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valdenor.destroyer3.R;
import com.valdenor.destroyer3.level.LevelManager;
import com.valdenor.destroyer3.sound.MusicPlayer;

/**
 * Gamebox screen: the leaderboard's scores, best first, under the player's own total score.
 */
public class HighScore extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This must come before setContentView, because Android rejects window features requested
		// after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.highscore);

		TextView totalScore = (TextView) findViewById(R.id.total_score);
		totalScore.setText(getString(R.string.gamebox_your_score, LevelManager.getTotalScore(this)));

		ListView scores = (ListView) findViewById(R.id.scores);
		scores.setAdapter(new ArrayAdapter<Integer>(this,
				android.R.layout.simple_list_item_1, Leaderboard.getScores(this)));
	}

	@Override
	protected void onPause() {
		MusicPlayer.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MusicPlayer.play();
	}
}
