/*
 * Keeps the game's values in one private preferences file of the running activity, behind static
 * typed getters and put overloads. Each getter returns its default when the key is absent. Each
 * put applies at once in memory and writes to disk later, so a read right after a put, as in
 * addPrize's read-then-add, sees the new value.
 */
package com.talvirix.mermaida.common;

import android.content.Context;
import android.content.SharedPreferences;

import org.cocos2d.nodes.CCDirector;

/**
 * The game's stored values, kept in the activity's SharedPreferences. initialize() must run
 * before any other call.
 */
public class SharedPref
{
	/**
	 * Stays null until initialize runs; every accessor below dereferences it, so an earlier call
	 * throws NullPointerException.
	 */
	private static SharedPreferences m_prefs = null;
	
	public static void initialize()
	{
		m_prefs = CCDirector.sharedDirector().getActivity().getSharedPreferences("mermaida", Context.MODE_PRIVATE);
	}
	
	/**
	 * A key stored with another type makes the Android getters throw ClassCastException rather
	 * than return the default.
	 */
	public static int getIntValue(String key, int defValue)
	{
		return m_prefs.getInt(key, defValue);
	}
	
	public static boolean getBooleanValue(String key, boolean defValue)
	{
		return m_prefs.getBoolean(key, defValue);
	}
	
	public static float getFloatValue(String key, float defValue)
	{
		return m_prefs.getFloat(key, defValue);
	}
	
	public static String getStringValue(String key, String defValue)
	{
		return m_prefs.getString(key, defValue);
	}
	
	public static void putValue(String key, int value)
	{
		m_prefs.edit().putInt(key, value).apply();
	}
	
	public static void putValue(String key, boolean value)
	{
		m_prefs.edit().putBoolean(key, value).apply();
	}
	
	public static void putValue(String key, float value)
	{
		m_prefs.edit().putFloat(key, value).apply();
	}
	
	public static void putValue(String key, String value)
	{
		m_prefs.edit().putString(key, value).apply();
	}
}
