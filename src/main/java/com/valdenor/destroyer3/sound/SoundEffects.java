/*
 * Plays short sound effects from one shared SoundPool. init has to run before either play method,
 * since it builds the pool, loads four sounds, reads the volume and reads the enabled flag from
 * preferences. Only the explosion and button sounds have play methods. setEnabled changes the flag
 * at runtime without writing preferences.
 */
package com.valdenor.destroyer3.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.valdenor.destroyer3.R;
import com.valdenor.destroyer3.config.GameConstants;

public class SoundEffects
{
	private static Context appContext = null;
	
	private static SoundPool soundPool = null;
	
	private static boolean enabled = true;
	
	private static int winSoundId;
	
	private static int overSoundId;
	
	private static int buttonSoundId;
	
	private static float streamVolume;
	
	private static int explodeSoundId;
	
	public static void playExplode()
	{
		if(enabled)
		{
			// streamVolume is the music stream volume read once in init, as a share of its maximum,
			// and passed as both left and right volume. Later changes to the device volume are not
			// picked up.
			soundPool.play(explodeSoundId, streamVolume, streamVolume, 0, 0, 1.0f);
		}
	}
	
	public static void playButton()
	{
		if(enabled)
		{
			soundPool.play(buttonSoundId, streamVolume, streamVolume, 0, 0, 1.0f);
		}
	}
	
	public static void init(final Context context)
	{
		appContext = context;
		loadSounds();
		
		AudioManager am = (AudioManager)appContext.getSystemService(Context.AUDIO_SERVICE);
		// The float cast avoids integer division; for example, volume 7 of a maximum of 15 gives
		// about 0.47 instead of 0.
		streamVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		
		enabled = com.wwcd.util.prefs.PrefsHelper.getBoolean(appContext, GameConstants.SOUND_PREFS, GameConstants.SOUND_KEY, true);
	}
	
	public static void setEnabled(final boolean value)
	{
		enabled = value;
	}
	
	private static void loadSounds()
	{
		// At most 20 sounds can play at once, all on the music stream, the same stream
		// GameActivity binds the volume keys to.
		soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 5);
		winSoundId = soundPool.load(appContext, R.raw.win, 2);
		overSoundId = soundPool.load(appContext, R.raw.over, 3);
		buttonSoundId = soundPool.load(appContext, R.raw.button, 4);
		explodeSoundId = soundPool.load(appContext, R.raw.explode, 5);
	}
}
