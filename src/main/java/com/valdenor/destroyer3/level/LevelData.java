package com.valdenor.destroyer3.level;

import java.util.LinkedList;

/**
 * A parsed level: its time limit plus its Spawn entries in file order.
 */
class LevelData
{
	int timeLimit = 0;
	LinkedList spawns = new LinkedList();
	
	public LevelData()
	{
	}
}
