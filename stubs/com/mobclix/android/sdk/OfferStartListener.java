// Stands in for the Mobclix SDK's Start Offer button listener: it opens the offer's url.
package com.mobclix.android.sdk;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OfferStartListener implements View.OnClickListener {
	final OfferView offer;

	OfferStartListener(OfferView offer) {
		this.offer = offer;
	}

	@Override
	public void onClick(View v) {
		offer.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(offer.url)));
	}
}
