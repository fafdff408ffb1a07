// Stands in for the outside com.wwcd.util log writer: writes to android.util.Log.
package com.wwcd.util;

import android.util.Log;

public class LogWriter
{
	public void write(String tag, String message)
	{
		Log.d(tag, message);
	}
}
