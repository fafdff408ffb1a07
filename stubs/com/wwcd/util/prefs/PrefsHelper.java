// Stands in for the outside com.wwcd.util preference helper: values in named SharedPreferences.
package com.wwcd.util.prefs;

import android.content.Context;

public class PrefsHelper
{
	public static boolean getBoolean(Context context, String prefsName, String key, boolean defaultValue)
	{
		return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
	}

	public static void putBoolean(Context context, String prefsName, String key, boolean value)
	{
		context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
	}
}
