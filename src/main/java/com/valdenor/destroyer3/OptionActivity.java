/*
 * Shows the options screen with buttons for sound, music, progress reset and going back.
 * setupViews reads the stored sound and music preferences, which default to on, to set each
 * toggle's label, and then attaches the listeners. The toggle listeners change the labels of
 * soundButton and musicButton directly, which is why those two fields are package-visible. Music
 * pauses while the screen is hidden and resumes on return.
 */
package com.valdenor.destroyer3;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.valdenor.destroyer3.ads.AdHelper;
import com.valdenor.destroyer3.sound.MusicPlayer;
import com.valdenor.destroyer3.config.GameConstants;
import com.wwcd.util.prefs.PrefsHelper;

public class OptionActivity extends Activity {

	Button soundButton;
	Button musicButton;
	private Button resetButton;
	private Button backButton;

	private void setupViews() {
		Typeface airCut = Typeface.createFromAsset(getAssets(),
				"font/aircut.ttf");
		soundButton = (Button) findViewById(R.id.sound);

		// A missing preference counts as enabled, which matches the default that
		// SoundToggleListener uses when it reads the same key.
		boolean isSoundEnabled = PrefsHelper.getBoolean(
				this, GameConstants.SOUND_PREFS, GameConstants.SOUND_KEY, true);
		if (isSoundEnabled)
			soundButton.setText(R.string.sounds_on);
		else
			soundButton.setText(R.string.sound_off);

		soundButton.setTypeface(airCut);

		musicButton = (Button) findViewById(R.id.music);

		boolean isMusicEnabled = PrefsHelper.getBoolean(
				this, GameConstants.MUSIC_PREFS, GameConstants.MUSIC_KEY, true);
		if (isMusicEnabled)
			musicButton.setText(R.string.music_on);
		else
			musicButton.setText(R.string.music_off);

		musicButton.setTypeface(airCut);

		resetButton = (Button) findViewById(R.id.reset_game);
		resetButton.setTypeface(airCut);

		// The back button keeps its layout font, because only the other three buttons get the
		// custom typeface.
		backButton = (Button) findViewById(R.id.back);

		bindClickListeners();
	}

	private void bindClickListeners() {
		soundButton.setOnClickListener(new SoundToggleListener(this));

		musicButton.setOnClickListener(new MusicToggleListener(this));

		resetButton.setOnClickListener(new ResetClickListener(this));

		backButton.setOnClickListener(new BackListener(this));
	}

	/**
	 * Called when the activity is first created. This is where we will do all
	 * of our setup.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.options);

		AdHelper.showAd(this);

		setupViews();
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
		MusicPlayer.play();
	}
}
