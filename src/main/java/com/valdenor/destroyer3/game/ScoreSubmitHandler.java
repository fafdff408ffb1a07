/*
 * Handles the result of a score submission on the handler's thread, and does nothing while
 * GameboxState.suppressMessages is set. On success it shows the rank, hides the layer's overlay
 * button and stores the current total score as the submitted score. On failure it shows an error
 * message.
 */
package com.valdenor.destroyer3.game;

import android.os.Handler;
import android.os.Message;

import com.valdenor.destroyer3.R;
import com.valdenor.destroyer3.level.LevelManager;
import com.valdenor.destroyer3.gamebox.GameboxState;
import com.wwcd.util.MessageUtil;

class ScoreSubmitHandler extends Handler
{
	final GameLayer layer;
	
	ScoreSubmitHandler(GameLayer layer)
	{
		this.layer = layer;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		
		if(!GameboxState.suppressMessages)
		{
			// 999: score submitted, obj holds the rank; 998: submission failed
			if(msg.what == 999)
			{
				// The unboxing cast needs msg.obj to be an Integer.
				final int rank = (Integer)(msg.obj);
				String message = this.layer.activity.getString(R.string.gamebox_submit_successful) + "\n" + this.layer.activity.getString(R.string.gamebox_your_rank) + rank;
				MessageUtil.show(this.layer.activity, message);
				
				this.layer.hideOverlayButton();
				
				LevelManager.setSubmitScore(this.layer.activity, LevelManager.getTotalScore(this.layer.activity));
			}
			else if(msg.what == 998)
			{
				MessageUtil.show(this.layer.activity, R.string.gamebox_submit_failed);
			}
		}
	}
}
