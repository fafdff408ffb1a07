/*
 * Shows the message in an alert dialog with one OK button that finishes the activity through
 * FinishClickListener; it has to run on the UI thread.
 */
package com.valdenor.destroyer3.game;

import android.app.AlertDialog;

class ShowMessageRunnable implements Runnable
{
	final GameActivity activity;

	private final String message;

	ShowMessageRunnable(GameActivity activity, String message)
	{
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void run()
	{
		new AlertDialog.Builder(this.activity).setMessage(this.message).setNegativeButton("OK", new FinishClickListener(this)).show();
	}
}
