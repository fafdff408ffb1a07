/*
 * Loads level layouts and keeps progress values in default preferences. loadLevel looks in an
 * in-memory cache, otherwise reads a text asset and caches the result, and falls back to a
 * built-in layout if reading fails. Whichever path is taken, the result goes into the public
 * static spawns and ammo fields. It then resets GameConfig's blast force, blast radius and default
 * parameters and overrides them for a fixed list of level numbers, so those globals match the last
 * loaded level.
 */
package com.valdenor.destroyer3.level;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class LevelManager
{
	/**
	 * Keyed by boxed level number and never cleared, so a level that was read successfully is not
	 * parsed again while the class stays loaded.
	 */
	private static Map levelCache = new HashMap();
	
	/**
	 * Spawns and ammo count of the most recently loaded level, set by loadLevel.
	 */
	public static LinkedList spawns = new LinkedList();
	public static int ammo = 2;
	
	public static int getPassedLevel(final Context context)
	{
		return com.wwcd.util.prefs.DefaultPrefs.getInt(context, "passed_level", 0);
	}
	
	public static int getTotalScore(final Context context)
	{
		return com.wwcd.util.prefs.DefaultPrefs.getInt(context, "total_score", 0);
	}
	
	public static void setPassedLevel(final Context context, final int levelNumber)
	{
		com.wwcd.util.prefs.DefaultPrefs.putInt(context, "passed_level", levelNumber);
	}
	
	/**
	 * ScoreSubmitHandler stores the current total score here after a successful submission.
	 */
	public static void setSubmitScore(final Context context, final int score)
	{
		com.wwcd.util.prefs.DefaultPrefs.putInt(context, "submit_score", score);
	}
	
	public static void setTotalScore(final Context context, final int score)
	{
		com.wwcd.util.prefs.DefaultPrefs.putInt(context, "total_score", score);
	}
	
	public static void loadLevel(Context context, int levelNumber)
	{
		// The int is autoboxed to an Integer, matching the keys that put stores below.
		LevelData level = (LevelData)levelCache.get(levelNumber);
		
		if(level != null)
		{
			// The cached list itself is assigned, not copied, so changes made through spawns also
			// change the cached level.
			spawns = level.spawns;
			ammo = level.ammo;
		}
		else
		{
			level = readLevelFromAssets(context, levelNumber);
			
			if(level != null)
			{
				spawns = level.spawns;
				ammo = level.ammo;
				levelCache.put(levelNumber, level);
			}
			else
			{
				// Reached only when readLevelFromAssets returns null, which it does after an
				// IOException.
				loadDefaultLevel();
			}
		}
		
		// Resetting first keeps a previous special level from carrying over; for example, after
		// level 51, loading level 2 takes blastRadius from 100 back to 70.
		GameConfig.blastForce = 10000.0f;
		GameConfig.blastRadius = 70.0f;
		GameConfig.paramsDefault = Vec3.create(1.2f, 0.001f, 0.4f);
		
		// Only level 51 also replaces paramsDefault; every other listed level changes just blast
		// force and radius.
		if(levelNumber == 51)
		{
			GameConfig.blastForce = 11000.0f;
			GameConfig.blastRadius = 100.0f;
			GameConfig.paramsDefault = Vec3.create(2.0f, 0.001f, 0.4f);
		}
		else if(levelNumber == 65)
		{
			GameConfig.blastForce = 8000.0f;
			GameConfig.blastRadius = 70.0f;
		}
		else if(levelNumber == 81)
		{
			GameConfig.blastForce = 8000.0f;
			GameConfig.blastRadius = 70.0f;
		}
		else if(levelNumber == 82)
		{
			GameConfig.blastForce = 10200.0f;
			GameConfig.blastRadius = 80.0f;
		}
		else if(levelNumber == 83)
		{
			GameConfig.blastForce = 8000.0f;
			GameConfig.blastRadius = 70.0f;
		}
		else if(levelNumber == 89)
		{
			GameConfig.blastForce = 7000.0f;
			GameConfig.blastRadius = 70.0f;
		}
		else if(levelNumber == 97)
		{
			GameConfig.blastForce = 6000.0f;
			GameConfig.blastRadius = 65.0f;
		}
		else if(levelNumber == 99)
		{
			GameConfig.blastForce = 6000.0f;
			GameConfig.blastRadius = 66.0f;
		}
		else if(levelNumber == 102)
		{
			GameConfig.blastForce = 6000.0f;
			GameConfig.blastRadius = 66.0f;
		}
		else if(levelNumber == 103)
		{
			GameConfig.blastForce = 8000.0f;
			GameConfig.blastRadius = 68.0f;
		}
		else if(levelNumber == 107)
		{
			GameConfig.blastForce = 8000.0f;
			GameConfig.blastRadius = 70.0f;
		}
		else if(levelNumber == 113)
		{
			GameConfig.blastForce = 9000.0f;
			GameConfig.blastRadius = 70.0f;
		}
		else if(levelNumber == 117)
		{
			GameConfig.blastForce = 9000.0f;
			GameConfig.blastRadius = 68.0f;
		}
		else if(levelNumber == 123)
		{
			GameConfig.blastForce = 9000.0f;
			GameConfig.blastRadius = 68.0f;
		}
		else if(levelNumber == 124)
		{
			GameConfig.blastForce = 9000.0f;
			GameConfig.blastRadius = 68.0f;
		}
		else if(levelNumber == 126)
		{
			GameConfig.blastForce = 9000.0f;
			GameConfig.blastRadius = 68.0f;
		}
	}
	
	/**
	 * Fallback when the asset cannot be read. It fills a new list, so the cached level that spawns
	 * referred to keeps its own.
	 */
	private static void loadDefaultLevel()
	{
		spawns = new LinkedList();
		Spawn spawn1 = new Spawn(154, 30, 0, 0, 0);
		spawns.add(spawn1);
		Spawn spawn2 = new Spawn(245, 31, 0, 0, 0);
		spawns.add(spawn2);
		Spawn spawn3 = new Spawn(154, 60, 0, 0, 3);
		spawns.add(spawn3);
		Spawn spawn4 = new Spawn(184, 90, 0, 0, 9);
		spawns.add(spawn4);
		Spawn spawn5 = new Spawn(154, 120, 0, 0, 2);
		spawns.add(spawn5);
		Spawn spawn6 = new Spawn(154, 180, 0, 0, 15);
		spawns.add(spawn6);
		Spawn spawn7 = new Spawn(202, 220, 0, 0, 36);
		spawns.add(spawn7);
		ammo = 2;
	}
	
	// Level file layout: ammo count, spawn count, then one "a:b:c:d:e" spawn per line.
	private static LevelData readLevelFromAssets(Context context, int levelNumber)
	{
		LevelData levelData = null;
		
		BufferedReader reader = null;
		
		InputStreamReader in = null;
		
		// 30 levels per map folder
		String levelPath = "data/map" + ((levelNumber - 1) / 30 + 1) + "/" + levelNumber + ".txt";
		
		// The folder comes from integer division: level 31 gives (31 - 1) / 30 + 1 = 2 and opens
		// data/map2/31.txt, while level 30 stays in map1.
		try
		{
			AssetManager mgr = context.getAssets();
			in = new InputStreamReader(mgr.open(levelPath));
			reader = new BufferedReader(in);
			levelData = new LevelData();
			
			// Each line is trimmed, so surrounding spaces and a trailing carriage return still
			// parse.
			levelData.ammo = Integer.valueOf(reader.readLine().trim());
			
			int count = Integer.valueOf(reader.readLine().trim());
			
			for(int i = 0; i < count; i++)
			{
				String line = reader.readLine().trim();
				
				String[] items = line.split(":");
				
				// Lines without exactly five colon-separated fields are skipped but still use up
				// one of count, so a level can hold fewer spawns than its count line states.
				if(items.length == 5)
				{
					// Field order is x, y, angle, kind, block index.
					Spawn spawn = new Spawn(Integer.valueOf(items[0]), Integer.valueOf(items[1]), Integer.valueOf(items[2]), Integer.valueOf(items[3]), Integer.valueOf(items[4]));
					
					levelData.spawns.add(spawn);
				}
			}
		}
		catch(IOException e)
		{
			Log.e("IOException", levelPath);
			// Null makes loadLevel use the built-in default level and cache nothing.
			levelData = null;
		}
		finally
		{
			// Errors while closing are ignored, so an already parsed levelData is still returned.
			try
			{
				if(in != null)
				{
					in.close();
				}
				
				if(reader != null)
				{
					reader.close();
				}
			}
			catch(IOException e)
			{
			}
		}
		
		return levelData;
	}
}
