package com.talvirix.mermaida.common;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;

/**
 * Images by name: a name stands for the file name + ".png" in assets.
 */
public class ResourceManager
{
	private static ResourceManager _sharedResourceManager = null;
	
	public static ResourceManager sharedResourceManager()
	{
		// Made on the first call; every later call returns the same instance.
		if(_sharedResourceManager == null)
			_sharedResourceManager = new ResourceManager();
		
		return _sharedResourceManager;
	}
	
	public CCSprite getSpriteWithName(String name)
	{
		return CCSprite.sprite(name + ".png");
	}
	
	/**
	 * Loads the named image ahead of its first use.
	 */
	public void loadData(String name)
	{
		// The texture cache keeps the image, so later sprites of the same file do not load it
		// again.
		CCTextureCache.sharedTextureCache().addImage(name + ".png");
	}
}
