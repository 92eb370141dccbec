/*
 * Keeps one lazily created LevelManager holding the current level, a target and a list of Integer
 * entries. The constructor runs the empty initGameInfo, then createObjects, which builds a new
 * empty list through createLevelInfo. setLevel stores the level and then rebuilds the list, so the
 * list is empty afterwards.
 */
package com.talvirix.mermaida.common;

import java.util.ArrayList;

public class LevelManager
{
	public static LevelManager _sharedLevel = null;
	public ArrayList<Integer> m_arrDish;
	
	public int m_nCurLevel;
	public int m_nTarget;

    /**
     * Create Objects
     */
    public void createObjects(){
    	createLevelInfo(m_nCurLevel);
    }

    /**
     * Delete Objects
     */
    public void deleteObjects(){
    	// This needs createObjects to have run first; the constructor ensures m_arrDish is never
    	// null here.
    	m_arrDish.clear();
    }
    
    /**
     * Reset Objects
     */
    public void resetObjects(){
    	deleteObjects();
    	createObjects();
    }

    /**
     * Construct
     */
	public LevelManager()
    {
    	initGameInfo();
    	createObjects();
	}
	
	/**
	 * On Exit
	 */
	public void onExit()
	{
		deleteObjects();
	}
	
	public void initGameInfo()
	{
		
	}
	
	public void setLevel(int nLevel)
	{
		m_nCurLevel = nLevel;
		
		resetObjects();
	}
	
	public void createLevelInfo(int level)
	{
		m_arrDish = new ArrayList<Integer>();
	}

	/**
	 * 
	 * @return LevelManager
	 */
    public static LevelManager sharedLevelManager()
    {
    	if(_sharedLevel == null)
        	_sharedLevel = new LevelManager();
        
    	return _sharedLevel;
    }
}
