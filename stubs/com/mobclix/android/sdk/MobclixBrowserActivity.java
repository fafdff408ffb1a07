// Stands in for the Mobclix SDK's in-app browser activity, which shows offers.
package com.mobclix.android.sdk;

import android.app.Activity;

public class MobclixBrowserActivity extends Activity {

	int dpToPx(int dp) {
		return (int) (dp * getResources().getDisplayMetrics().density);
	}
}
