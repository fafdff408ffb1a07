package com.valdenor.destroyer3;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;

import com.valdenor.destroyer3.adapters.LevelAdapter;
import com.valdenor.destroyer3.ads.AdHelper;
import com.valdenor.destroyer3.sound.MusicPlayer;
import com.valdenor.destroyer3.sound.SoundEffects;
import com.valdenor.destroyer3.config.GameConstants;
import com.valdenor.destroyer3.level.LevelManager;

/**
 * The ChoiceGameActivity class is an Activity that displays a grid of buttons,
 * each of which represents a level in the selected chapter.
 * 
 * Only levels that the player has unlocked respond to clicks.
 * 
 * Clicking on a level will start that level.
 */
public class ChoiceGameActivity extends Activity {
	private GridView choiceGrid;
	int stageData[];
	/**
	 * Set in bindViews and again in setupGrid. StageItemClickListener reads this value, so it must
	 * match the count the adapter was built with.
	 */
	int progress;
	// 0: chapter one : 1-50
	int chapter = 0;

	/**
	 * Initializes the grid.
	 */
	private void setupGrid() {
		// Build the adapter from the stage data, the number of unlocked
		// levels in this chapter (-1 if none) and the first level number.
		progress = LevelManager.getPassedLevel(this);
		// The first level number is chapter * 50 + 1, so chapter 1 starts at level 51.
		// StageItemClickListener uses the same offset.
		LevelAdapter adapter = new LevelAdapter(this, stageData,
				unlockedInChapter(progress), chapter * GameConstants.STAGES_PER_CHAPTER + 1);

		choiceGrid.setAdapter(adapter);
	}

	private int[] selectStageData(int chapter) {

		// Any chapter index other than 1 or 2 falls back to chapter one's stage data.
		return chapter == 0 ? GameConstants.CHAPTER_1_STAGES
				: (chapter == 1 ? GameConstants.CHAPTER_2_STAGES
						: (chapter == 2 ? GameConstants.CHAPTER_3_STAGES
								: GameConstants.CHAPTER_1_STAGES));

	}

	/**
	 * Turns the overall passed-level count into a count for this chapter. The result is -1 if
	 * progress has not reached this chapter, and STAGES_PER_CHAPTER at most. Grid positions
	 * 0..result are clickable, so 0 still opens the chapter's first level.
	 */
	final int unlockedInChapter(int progress) {
		int unlock = progress - (chapter * GameConstants.STAGES_PER_CHAPTER);

		return unlock < 0 ? -1
				: (unlock > GameConstants.STAGES_PER_CHAPTER ? GameConstants.STAGES_PER_CHAPTER
						: unlock);
	}

	/**
	 * Find all our views and attach event listeners to the grid.
	 */
	private void bindViews() {
		choiceGrid = (GridView) findViewById(R.id.choice_grid);
		// Read how many levels the player has passed.
		progress = LevelManager.getPassedLevel(this);

		choiceGrid.setOnItemClickListener(new StageItemClickListener(this));
	}

	
	/**
	 * Initialize the grid view of level buttons.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView, or the window feature request fails.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.choice_game);

		AdHelper.showAd(this);

		SoundEffects.init(this);

		// Defaults to chapter 0 when the intent carries no chapter extra.
		chapter = getIntent().getIntExtra(GameConstants.EXTRA_CHAPTER, 0);

		stageData = selectStageData(chapter);
		
		// Needs the layout already set, because it looks up the grid by id.
		bindViews();

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {
		MusicPlayer.pause();
		super.onPause();
	}

	/**
	 * The music is continued and the grid is re-initialized every time we
	 * resume.
	 */
	@Override
	public void onResume() {
		super.onResume();
		MusicPlayer.play();
		// Rebuilt on every resume, so levels passed during a game show as unlocked on return.
		setupGrid();
	}
}
