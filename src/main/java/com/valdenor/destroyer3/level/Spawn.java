package com.valdenor.destroyer3.level;

/**
 * One spawn entry, built from a five-field "a:b:c:d:e" line of a level file or from the built-in
 * default level.
 */
public class Spawn
{
	public int xPos = 0;
	public int yPos = 0;
	public int delay = 0;
	public int kind = 0;
	public int count = 0;
	
	public Spawn(int xPos, int yPos, int delay, int kind, int count)
	{
		this.xPos = xPos;
		this.yPos = yPos;
		this.delay = delay;
		this.kind = kind;
		this.count = count;
	}
}
