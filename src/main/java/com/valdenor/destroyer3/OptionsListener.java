/*
 * Opens the options screen from the main menu after the button sound, with the MainMenu given to
 * the constructor as the starting context.
 */
package com.valdenor.destroyer3;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.valdenor.destroyer3.sound.SoundEffects;

class OptionsListener implements OnClickListener {

		final MainMenu menu;
		OptionsListener(MainMenu menu){
				this.menu = menu;
		}
		

		@Override
		public void onClick(View v) {
			SoundEffects.playButton();
			Intent intent = new Intent(menu, OptionActivity.class);
			menu.startActivity(intent);
			
		}

	}
