package com.valdenor.destroyer3;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.valdenor.destroyer3.sound.MusicPlayer;

/**
 * Notice screen started from MainMenu. It closes on OK or Back and then returns to the menu.
 */
public class NoticeActivity extends Activity {

	private TextView noticeText;
	private Button okButton;

	/**
	 * The font is loaded from assets each time this runs.
	 */
	private void setupViews() {
		Typeface airCut = Typeface.createFromAsset(getAssets(),
				"font/aircut.ttf");
		noticeText = (TextView) findViewById(R.id.notice_text);
		noticeText.setTypeface(airCut);

		okButton = (Button) findViewById(R.id.notice_ok);
		okButton.setTypeface(airCut);
		okButton.setOnClickListener(new NoticeOkListener(this));
	}

	/**
	 * Called when the activity is first created. This is where we will do all
	 * of our setup.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView, or the window feature request fails.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.notice);

		setupViews();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Home and Search are consumed. Back finishes the activity but then returns false, so the
		// system's own Back handling also runs.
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
