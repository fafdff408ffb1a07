// Stands in for the outside com.wwcd.util message helper: shows a Toast.
package com.wwcd.util;

import android.content.Context;
import android.widget.Toast;

public class MessageUtil
{
	public static void show(Context context, String message)
	{
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}

	public static void show(Context context, int messageResId)
	{
		show(context, context.getString(messageResId));
	}
}
