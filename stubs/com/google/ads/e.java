// Stands in for the AdMob SDK's ad listener (obfuscated com.google.ads.e); a(b, c) hears a failed load.
package com.google.ads;

public interface e {
	void a(b ad);

	void a(b ad, c error);

	void b(b ad);

	void c(b ad);

	void d(b ad);
}
