/*
 * Reloads the ad controller on every message it receives, whatever the message's what code or
 * contents.
 */
package com.mobclix.android.sdk;

import android.os.Handler;
import android.os.Message;

class ContainerHandler extends Handler
{
	final AdController adController;
	
	ContainerHandler(AdController adController)
	{
		this.adController = adController;
	}
	
	@Override
	public void  handleMessage (Message msg)
	{
		adController.reload();
	}	
}
