// Stands in for the Mobclix SDK's handler of an offer's icon; no image comes here (ImageDownloadTask has no network).
package com.mobclix.android.sdk;

class IconLoadCallback extends BitmapHandler {
	final OfferView offer;

	IconLoadCallback(OfferView offer) {
		this.offer = offer;
	}
}
