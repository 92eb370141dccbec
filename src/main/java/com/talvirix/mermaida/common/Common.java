package com.talvirix.mermaida.common;

import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCTextureCache;

public class Common
{
	/**
	 * An animation of the frames prefix1.png ... prefixN.png, each shown for delay seconds.
	 */
	public static CCAnimate getAnimate(String prefix, int frameCount, float delay)
	{
		// The animation is named by the prefix itself.
		CCAnimation animation = CCAnimation.animation(prefix, delay);
		// Frames are numbered from 1. For example, prefix "fish" with a frameCount of 3 loads
		// fish1.png, fish2.png and fish3.png, and a frameCount of 0 adds no frames.
		for (int i = 1; i <= frameCount; i++)
			animation.addFrame(CCTextureCache.sharedTextureCache().addImage(String.format("%s%d.png", prefix, i)));
		
		return CCAnimate.action(animation);
	}
}
