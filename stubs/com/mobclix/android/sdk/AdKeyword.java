// Stands in for the Mobclix SDK's ad keyword and search query.
package com.mobclix.android.sdk;

class AdKeyword {
	String keyword;
	String query;

	String getKeyword() {
		return keyword;
	}

	String getQuery() {
		return query;
	}
}
