package com.talvirix.mermaida.common;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGSize;

/**
 * Placement helpers in the 960x640 design space.
 */
public class Macros
{
	/**
	 * 1 by 1 until INIT_SIZE_SCALE runs, so LOCATE_NODE places nodes unscaled before that.
	 */
	public static CGSize m_szScale = CGSize.make(1.0f, 1.0f);
	
	/**
	 * The scale of the screen against the 960x640 design; runs after setScreenSize.
	 */
	public static void INIT_SIZE_SCALE()
	{
		CGSize winSize = CCDirector.sharedDirector().winSize();
		// For example, a 480x320 window gives a scale of 0.5 on each axis, and a 1920x1280 window
		// gives 2.
		m_szScale = CGSize.make(winSize.width / 960.0f, winSize.height / 640.0f);
	}
	
	public static void LOCATE_NODE(CCNode node, float x, float y)
	{
		// With a scale of 2, a design x of 480 lands at 960.
		node.setPosition(x * m_szScale.width, y * m_szScale.height);
	}
	
	/**
	 * Adds the node to the parent at the parent's centre.
	 */
	public static void LOCATE_NODE_CENTER(CCNode parent, CCNode node)
	{
		CGSize size = parent.getContentSize();
		// The position is in the parent's content space, so the centre does not depend on where
		// the parent itself sits.
		node.setPosition(size.width / 2, size.height / 2);
		parent.addChild(node);
	}
	
	/**
	 * Runs the new layer in a scene of its own in place of the running one.
	 */
	public static void REPLACE_LAYER(CCLayer oldLayer, CCLayer newLayer)
	{
		CCScene pScene = CCScene.node();
		pScene.addChild(newLayer);
		CCDirector.sharedDirector().replaceScene(pScene);
	}
}
