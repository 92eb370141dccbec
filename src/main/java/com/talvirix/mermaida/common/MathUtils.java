package com.talvirix.mermaida.common;

public class MathUtils
{
	/**
	 * A random value from 0 up to max.
	 */
	public static float random(float max)
	{
		// From 0 up to, but not including, max, since Math.random() is below 1.
		return (float) Math.random() * max;
	}
	
	public static boolean randomBoolean()
	{
		// True on half the calls.
		return Math.random() < 0.5;
	}
}
