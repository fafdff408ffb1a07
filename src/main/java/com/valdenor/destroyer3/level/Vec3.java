/*
 * Mutable three-float value; the private constructors leave create as the only way to build one
 * from outside.
 */
package com.valdenor.destroyer3.level;

public class Vec3
{
	private Vec3()
	{
	}
	
	private Vec3(float x, float y, float z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public static Vec3 create(float x, float y, float z)
	{
		return new Vec3(x, y, z);
	}
	
	public float x = 0.0f;
	public float y = 0.0f;
	public float z = 0.0f;
}
