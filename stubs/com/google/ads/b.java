// Stands in for the AdMob SDK's ad (obfuscated com.google.ads.b), which its listener callbacks receive.
package com.google.ads;

public interface b {
}
