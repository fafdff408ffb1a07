// Stands in for the Mobclix SDK's video ad: the state its click listeners read.
package com.mobclix.android.sdk;

import android.view.View;
import android.widget.VideoView;

class VideoAdContainer {
	boolean videoPrepared;
	View overlayView;
	VideoView videoView;
}
