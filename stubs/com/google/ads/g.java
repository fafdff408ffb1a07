// Stands in for the AdMob SDK's ad size (obfuscated com.google.ads.g); a is the banner size.
package com.google.ads;

public class g {
	public static final g a = new g();
}
