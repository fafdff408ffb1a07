/*
 * Starts the video ad when its view is clicked, but only once the container reports the video
 * prepared; it also hides the overlay first.
 */
package com.mobclix.android.sdk;

import android.view.View;

class PlayClickListener implements android.view.View.OnClickListener {
	final VideoAdContainer container;
	PlayClickListener(VideoAdContainer cont){
		this.container = cont;
	}
	
	public void onClick(View v) {
		if(this.container.videoPrepared){
			this.container.overlayView.setVisibility(View.GONE);
			if(this.container.videoView.isPlaying() == false){
				this.container.videoView.start();
			}
		}
	}

}
