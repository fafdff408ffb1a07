/*
 * Plays the button sound and opens a market search intent for the publisher's apps. If no
 * installed app handles the market scheme, startActivity throws ActivityNotFoundException.
 */
package com.valdenor.destroyer3;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

import com.valdenor.destroyer3.sound.SoundEffects;

	class MoreListener implements OnClickListener {

		final MainMenu menu;

		MoreListener(MainMenu menu) {
			this.menu = menu;
		}

		@Override
		public void onClick(View v) {
			SoundEffects.playButton();

			Uri uri = Uri.parse("market://search?q=pub:\"SamplePublisher\"");
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			menu.startActivity(intent);
		}
	}
