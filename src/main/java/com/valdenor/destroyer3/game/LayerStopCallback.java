/*
 * Action callback that, when its action stops, hides the layer's goSprite and resets the layer for
 * a fresh round: finished cleared, state 1, the initial score and a new start time.
 */
package com.valdenor.destroyer3.game;

import com.valdenor.destroyer3.config.GameConstants;
import com.wiyun.engine.actions.Action;

class LayerStopCallback implements Action.Callback
{
	final GameLayer layer;

	LayerStopCallback(GameLayer layer)
	{
		this.layer = layer;
	}

	@Override
	public void onStart(int pActionID)
	{
	}

	@Override
	public void onStop(int pActionID)
	{
		this.layer.goSprite.setVisible(false);
		
		this.layer.finished = false;
		this.layer.state = 1;
		this.layer.score = GameConstants.initialScore;
		this.layer.startTime = System.currentTimeMillis();
	}

	@Override
	public void onUpdate(int pActionID, float pPercent)
	{
	}
}
