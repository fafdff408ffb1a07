/*
 * Starts the game map from the main menu: it plays the button sound, pauses the music and opens
 * GameMap, whose onResume calls MusicPlayer.play again.
 */
package com.valdenor.destroyer3;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.valdenor.destroyer3.sound.MusicPlayer;
import com.valdenor.destroyer3.sound.SoundEffects;

class PlayListener implements OnClickListener {

	final MainMenu menu;
	PlayListener(MainMenu menu){
			this.menu = menu;
	}
	

	@Override
	public void onClick(View v) {
		SoundEffects.playButton();
		MusicPlayer.pause();
		Intent intent = new Intent(menu, GameMap.class);
		menu.startActivity(intent);
		
	}

}
