/*
 * Shows the chapter selection screen, with three buttons each wired to a listener that opens the
 * level grid for one chapter. onCreate sets up a fullscreen window, the ad and sound effects.
 * onResume styles the buttons, binds their listeners and resumes music, and onPause pauses it, so
 * music follows whether this screen is visible.
 */
package com.valdenor.destroyer3;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.valdenor.destroyer3.ads.AdHelper;
import com.valdenor.destroyer3.sound.MusicPlayer;
import com.valdenor.destroyer3.sound.SoundEffects;

public class GameMap extends Activity {
	private Button chapterButton0;
	private Button chapterButton1;
	private Button chapterButton2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature has to run before setContentView, or Android throws when the
		// feature is requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.game_map);

		AdHelper.showAd(this);

		SoundEffects.init(this);
	}

	/**
	 * This runs on every resume, so the font asset is loaded again and all three listeners are
	 * rebound each time the screen returns.
	 */
	private void styleButtons() {
		Typeface airCut = Typeface.createFromAsset(getAssets(),
				"font/aircut.ttf");

		chapterButton0 = (Button) findViewById(R.id.game0);
		chapterButton1 = (Button) findViewById(R.id.game1);
		chapterButton2 = (Button) findViewById(R.id.game2);

		chapterButton0.setTypeface(airCut);
		chapterButton1.setTypeface(airCut);
		chapterButton2.setTypeface(airCut);

		chapterButton0.setTextColor(Color.WHITE);
		chapterButton1.setTextColor(Color.WHITE);
		chapterButton2.setTextColor(Color.WHITE);

		bindClickListeners();
	}

	private void bindClickListeners() {

		chapterButton0.setOnClickListener(new FirstChapterListener(this));

		chapterButton1.setOnClickListener(new SecondChapterListener(this));

		chapterButton2.setOnClickListener(new ThirdChapterListener(this));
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

	@Override
	protected void onResume() {
		super.onResume();
		styleButtons();
		MusicPlayer.play();
	}
}
