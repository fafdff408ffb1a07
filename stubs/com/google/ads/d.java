// Stands in for the AdMob SDK's ad request (obfuscated com.google.ads.d).
package com.google.ads;

public class d {
}
