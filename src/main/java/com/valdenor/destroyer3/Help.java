/*
 * Shows the help screen in fullscreen with an ad: a description text above a list filled by
 * HelpAdapter. Music pauses while the screen is hidden and resumes when it returns.
 */
package com.valdenor.destroyer3;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valdenor.destroyer3.adapters.HelpAdapter;
import com.valdenor.destroyer3.ads.AdHelper;
import com.valdenor.destroyer3.sound.MusicPlayer;

public class Help extends ListActivity {

	/**
	 * getListView needs the help layout to contain the list view that ListActivity expects, so
	 * this must run after setContentView.
	 */
	private void setupHelp() {
		TextView help_description = (TextView) findViewById(R.id.help);
		help_description.setText(R.string.help_description);

		HelpAdapter helpAdapter = new HelpAdapter(this);

		getListView().setAdapter(helpAdapter);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.help);

		AdHelper.showAd(this);
		
		setupHelp();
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
