/*
 * Dialog button listener that finishes the activity held by its ShowMessageRunnable, whichever
 * button was pressed.
 */
package com.valdenor.destroyer3.game;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener
{
	final ShowMessageRunnable owner;

	FinishClickListener(ShowMessageRunnable owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		this.owner.activity.finish();
	}
}
