/*
 * Mutable record of one placed object, with fields in the order level files and the default level
 * list them.
 */
package com.valdenor.destroyer3.level;

public class Spawn
{
	public int xPos = 0;
	public int yPos = 0;
	public int angle = 0;
	public int kind = 0;
	public int blockIndex = 0;
	
	public Spawn(int xPos, int yPos, int angle, int kind, int blockIndex)
	{
		this.xPos = xPos;
		this.yPos = yPos;
		this.angle = angle;
		this.kind = kind;
		this.blockIndex = blockIndex;
	}
}
