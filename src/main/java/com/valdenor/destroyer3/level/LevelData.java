package com.valdenor.destroyer3.level;

import java.util.LinkedList;

/**
 * A parsed level: its ammo count plus its Spawn entries in file order.
 */
class LevelData
{
	int ammo = 0;
	LinkedList spawns = new LinkedList();
	
	public LevelData()
	{
	}
}
