package com.valdenor.destroyer3;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.valdenor.destroyer3.sound.MusicPlayer;

/**
 * Confirmation screen before clearing progress. Yes sets the passed level count to 0, and Cancel
 * just closes.
 */
public class ResetWarningActivity extends Activity {

	private TextView warningText;
	private Button yesButton;
	private Button cancelButton;

	private void setupViews() {
		Typeface airCut = Typeface.createFromAsset(getAssets(),
				"font/aircut.ttf");
		warningText = (TextView) findViewById(R.id.warning_text);
		warningText.setTypeface(airCut);

		yesButton = (Button) findViewById(R.id.warning_yes);
		yesButton.setTypeface(airCut);

		cancelButton = (Button) findViewById(R.id.warning_cancel);
		cancelButton.setTypeface(airCut);

		yesButton.setOnClickListener(new ResetConfirmListener(this));

		cancelButton.setOnClickListener(new ResetCancelListener(this));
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

		// Locked to portrait like the main menu.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		setContentView(R.layout.warning);

		setupViews();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Home and Search are consumed. Back finishes the activity and then returns false, so
		// default Back handling also runs. Progress is left as it was.
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			/*
			 * We tell Android that we're handling the case so Android doesn't
			 * go backwards and take action for the "Home" button.
			 */
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		} else if (keyCode == KeyEvent.KEYCODE_SEARCH) {
			// Tells Android to disable the system "Search" button.
			return true;
		}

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
