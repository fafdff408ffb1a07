/*
 * Hosts a game screen. onCreate sets up a full-screen, title-less, screen-on window, shows an ad,
 * builds the scene and hands it to the engine Director. initScene adds a background and then the
 * layer from createGameLayer, which reads the level number from the launching intent. onPause and
 * onResume pause and resume both the music and the Director. When the render surface is created, a
 * non-empty message from getStartupMessage is shown on the UI thread in a dialog whose OK button
 * finishes the activity; subclasses can override the protected hooks.
 */
package com.valdenor.destroyer3.game;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.valdenor.destroyer3.R;
import com.valdenor.destroyer3.ads.AdHelper;
import com.valdenor.destroyer3.config.GameConstants;
import com.valdenor.destroyer3.sound.MusicPlayer;
import com.valdenor.destroyer3.ui.Background;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Director.IDirectorLifecycleListener;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Scene;

public class GameActivity extends Activity implements IDirectorLifecycleListener
{
	protected Scene scene;
	
	protected void initScene()
	{
		this.scene = Scene.make();
		
		Background.addBackground(scene, R.drawable.bg_shenye);
		
		Layer gameLayer = this.createGameLayer();
		scene.addChild(gameLayer);
	}
	
	protected Layer createGameLayer()
	{
		// Falls back to level 1 when the launching intent carries no level extra.
		final int levelNumber = getIntent().getIntExtra(GameConstants.EXTRA_LEVEL, 1);
		return new GameLayer(this.scene, levelNumber, this);
	}
	
	protected String getStartupMessage()
	{
		// Returning null means onSurfaceCreated shows no startup dialog.
		return null;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestWindowFeature has to run before setContentView, or Android rejects the request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		setContentView(R.layout.game);
		
		AdHelper.showAd(this);
		
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		initScene();
		Director.getInstance().addLifecycleListener(this);
		Director.getInstance().runWithScene(this.scene);
	}
	
	@Override
	protected void onDestroy()
	{
		Director.getInstance().end();
		super.onDestroy();
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		MusicPlayer.pause();
		Director.getInstance().pause();
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		MusicPlayer.play();
		Director.getInstance().resume();
	}
	
	@Override
	public void onDirectorEnded()
	{
	}
	
	@Override
	public void onDirectorPaused()
	{
	}
	
	@Override
	public void onDirectorResumed()
	{
	}
	
	@Override
	public void onDirectorScreenCaptured(String pngFilePath)
	{
	}
	
	@Override
	public void onSurfaceChanged(int width, int height)
	{
	}
	
	@Override
	public void onSurfaceCreated()
	{
		final String message = getStartupMessage();
		
		if(!TextUtils.isEmpty(message))
		{
			runOnUiThread(new ShowMessageRunnable(this, message));
		}
	}
	
	@Override
	public void onSurfaceDestroyed()
	{
	}
}
