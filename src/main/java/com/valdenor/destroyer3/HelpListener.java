/*
 * Opens the Help screen from the main menu after playing the button sound, with the stored
 * MainMenu as the intent's context.
 */
package com.valdenor.destroyer3;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.valdenor.destroyer3.sound.SoundEffects;

class HelpListener implements OnClickListener {

	final MainMenu menu;
	HelpListener(MainMenu menu){
			this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		SoundEffects.playButton();
		Intent intent = new Intent(menu, Help.class);
		menu.startActivity(intent);
		
	}

}
