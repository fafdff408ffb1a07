// Stands in for the AdMob SDK's error code of a failed load (obfuscated com.google.ads.c).
package com.google.ads;

public class c {
}
