/*
 * Runs the main menu and sets up state that the rest of the app shares. onCreate stores the screen
 * size and density in GameConstants, checks the app signature, initialises sound effects and the
 * music player, then styles and wires the menu buttons. It may also open the notice screen and
 * starts the music. Each button's listener gets this activity as its context for starting the next
 * screen. Music is paused on pause, resumed on resume and stopped on destroy.
 */
package com.valdenor.destroyer3;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.valdenor.destroyer3.ads.AdHelper;
import com.valdenor.destroyer3.sound.MusicPlayer;
import com.valdenor.destroyer3.sound.SoundEffects;
import com.valdenor.destroyer3.config.GameConstants;
import com.wwcd.util.SignatureUtil;

public class MainMenu extends Activity {

	private Button playButton;
	private Button optionsButton;
	private Button helpButton;
	private Button gameboxButton;

	private void setupButtons() {
		Typeface airCut = Typeface.createFromAsset(getAssets(),
				"font/aircut.ttf");

		playButton = (Button) findViewById(R.id.play);
		optionsButton = (Button) findViewById(R.id.options);
		helpButton = (Button) findViewById(R.id.help);
		gameboxButton = (Button) findViewById(R.id.gamebox);

		playButton.setTypeface(airCut);
		optionsButton.setTypeface(airCut);
		helpButton.setTypeface(airCut);
		gameboxButton.setTypeface(airCut);

		bindClickListeners();
	}

	private void bindClickListeners() {
		playButton.setOnClickListener(new PlayListener(this));

		optionsButton.setOnClickListener(new OptionsListener(this));

		helpButton.setOnClickListener(new HelpListener(this));

		gameboxButton.setOnClickListener(new GameBoxListener(this));

		// This extra button is made invisible but still gets its listener, and because it is
		// INVISIBLE it keeps its space in the layout.
		Button moreButton = (Button) findViewById(R.id.more);

		moreButton.setVisibility(View.INVISIBLE);

		moreButton.setOnClickListener(new MoreListener(this));
	}

	/**
	 * Called when the activity is first created. This is where we will do all
	 * of our setup.
	 * 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		setContentView(R.layout.main_menu);

		AdHelper.showAd(this);
		
		// Width and height come from the default display and are stored in GameConstants once,
		// when the menu is created.
		GameConstants.setScreenSize(getWindowManager().getDefaultDisplay().getWidth(),
				getWindowManager().getDefaultDisplay().getHeight());
		
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		
		GameConstants.setDensity(metrics.densityDpi);

		// Close the app if its signature hash is not the expected one.
		if (!"15a5c243ebf36384dd59d420b6220558".equals(SignatureUtil.getSignature(this)))
			finish();
		
		// finish() above only schedules the activity to close, so this and the rest of the setup
		// still run.
		SoundEffects.init(this);

		// No other shown screen calls MusicPlayer.init; they only call play and pause.
		MusicPlayer.init(this);

		setupButtons();

		// When noticeState equals 2, the notice screen is opened on top of the menu.
		if (GameConstants.noticeState == 2)
			startActivity(new Intent(this, NoticeActivity.class));

		MusicPlayer.play();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	public void onDestroy() {
		// Music is stopped on destroy, while onPause only pauses it, so leaving the menu for
		// another screen lets the player resume later.
		MusicPlayer.stop();
		super.onDestroy();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			/*
			 * We tell Android that we're handling the case so Android doesn't
			 * go backwards and take action for the "Home" button.
			 */
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_SEARCH) {
			// Tells Android to disable the system "Search" button.
			return true;
		}

		// For any other key, returning false leaves the default handling in place.
		return false;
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
