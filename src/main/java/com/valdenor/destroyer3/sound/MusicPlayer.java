package com.valdenor.destroyer3.sound;

import android.content.Context;
import android.media.MediaPlayer;

import com.valdenor.destroyer3.R;
import com.valdenor.destroyer3.config.GameConstants;

public class MusicPlayer
{
	private static MediaPlayer player = null;
	
	private static Context appContext = null;
	
	private static boolean enabled = false;
	
	public static void play()
	{
		if(enabled && player != null)
		{
			player.start();
		}
	}
	
	public static void init(final Context context)
	{
		// Only the first context passed is kept and used for all later calls.
		if(appContext == null)
		{
			appContext = context;
		}
		
		// Each call releases the earlier player and builds a new one. After stop() sets it to null,
		// play and pause do nothing until init runs again.
		stop();
		player = MediaPlayer.create(appContext, R.raw.bg_game);
		player.setLooping(true);
		player.setVolume(0.6f, 0.6f);
		
		enabled = com.wwcd.util.prefs.PrefsHelper.getBoolean(appContext, GameConstants.MUSIC_PREFS, GameConstants.MUSIC_KEY, true);
	}
	
	public static void setEnabled(final boolean value)
	{
		enabled = value;
	}
	
	public static void pause()
	{
		if(enabled && player != null)
		{
			player.pause();
		}
	}
	
	/**
	 * Runs whether or not music is enabled.
	 */
	public static void stop()
	{
		if(player != null)
		{
			player.stop();
			player.release();
			player = null;
		}
	}
}
