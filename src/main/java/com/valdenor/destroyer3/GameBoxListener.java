/*
 * Opens the HighScore screen from the main menu after playing the button sound, with the stored
 * MainMenu as the context that starts it.
 */
package com.valdenor.destroyer3;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.valdenor.destroyer3.sound.SoundEffects;
import com.valdenor.destroyer3.gamebox.HighScore;

class GameBoxListener implements OnClickListener {

		final MainMenu menu;
		GameBoxListener(MainMenu menu){
				this.menu = menu;
		}
		

		@Override
		public void onClick(View v) {
			SoundEffects.playButton();
			Intent intent = new Intent(menu, HighScore.class);
			menu.startActivity(intent);
			
		}

	}
