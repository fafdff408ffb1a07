package com.valdenor.destroyer3.level;

import com.wiyun.engine.types.WYPoint;

/**
 * Configuration of game. Some values are updated when a level is loaded.
 * 
 */
public class GameConfig
{
	public static final Vec3 paramsGround = Vec3.create(0.0f, 0.0f, 0.5f);
	
	public static final Vec3 paramsIron = Vec3.create(2.4f, 0.0f, 0.4f);
	
	public static final Vec3 paramsTyre = Vec3.create(1.8f, 0.1f, 0.7f);
	
	public static final Vec3 paramsWood = Vec3.create(2.0f, 0.0f, 0.4f);
	
	public static final Vec3 paramsBalloon = Vec3.create(1.5f, 0.4f, 0.2f);
	
	/**
	 * Not final because loadLevel resets it on each load, and level 51 replaces it.
	 */
	public static Vec3 paramsDefault = Vec3.create(1.2f, 0.001f, 0.4f);
	
	public static final Vec3 paramsTnt = Vec3.create(2.0f, 0.0f, 0.6f);
	
	public static float gravity = -50.0f;
	
	/**
	 * blastForce and blastRadius are overwritten by loadLevel on every level load.
	 */
	public static float blastForce = 10000.0f;
	
	public static float blastRadius = 70.0f;
	
	/**
	 * All six anchors are final and null, so any use needs a null check.
	 */
	public static final WYPoint anchor1 = null;
	
	public static final WYPoint anchor2 = null;
	
	public static final WYPoint anchor3 = null;
	
	public static final WYPoint groundOffset = WYPoint.make(0.0f, -1.13f);
	
	public static final WYPoint anchor4 = null;
	
	public static final WYPoint anchor5 = null;
	
	public static final WYPoint anchor6 = null;
}
