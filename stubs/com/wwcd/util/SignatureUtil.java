// Stands in for the outside com.wwcd.util signature helper: the MD5 hex of the app's signing certificate.
package com.wwcd.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

public class SignatureUtil
{
	/**
	 * Null when the package has no signature or it can't be read.
	 */
	public static String getSignature(Context context)
	{
		try
		{
			Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
			if(signatures == null || signatures.length == 0)
			{
				return null;
			}
			StringBuilder hex = new StringBuilder();
			for(byte b : MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray()))
			{
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		}
		catch(Exception e)
		{
			return null;
		}
	}
}
