// Stands in for the outside com.wwcd.util preference helper: values in the app's default SharedPreferences.
package com.wwcd.util.prefs;

import android.content.Context;
import android.preference.PreferenceManager;

public class DefaultPrefs
{
	public static int getInt(Context context, String key, int defaultValue)
	{
		return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
	}

	public static void putInt(Context context, String key, int value)
	{
		PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).commit();
	}
}
