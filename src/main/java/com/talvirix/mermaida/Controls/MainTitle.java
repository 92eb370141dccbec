package com.talvirix.mermaida.Controls;

import com.talvirix.mermaida.common.Common;
import com.talvirix.mermaida.common.Macros;
import com.talvirix.mermaida.common.MathUtils;
import com.talvirix.mermaida.common.ResourceManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

public class MainTitle extends CCNode {

	private CCSprite m_spTitle;
	
	public MainTitle()
	{
		m_spTitle = ResourceManager.sharedResourceManager().getSpriteWithName("mainLogo_320_240");
		
		Macros.LOCATE_NODE_CENTER(this, m_spTitle);
		
		// The sparkle frames must be loaded before the first scheduled createSparkle builds its
		// animation.
		ResourceManager.sharedResourceManager().loadData("sparkle");
		
		this.schedule("createSparkle", 0.8f);
	}
	
	public void createSparkle(float dt)
	{
		CCSprite spSparkle = CCSprite.sprite("sparkle.png");
		// Each sparkle removes itself when its four frames finish, so the 0.8 s schedule does not
		// pile up children.
		CCSequence aSeq = CCSequence.actions( Common.getAnimate("Sparkle_", 4, 0.2f), CCCallFunc.action(spSparkle, "removeSelf") );
		
		//is pos x right or left?
		int nFactorX = MathUtils.randomBoolean() ? 1 : -1;
		//is pos y top or bottom?
		int nFactorY = MathUtils.randomBoolean() ? 1 : -1;
		
		//randomizing the pos x of sparkle
		float nPosX = nFactorX * spSparkle.getContentSize().width / 3.f;
		// Scales the offset by a random factor in 0..1, so sparkles land within a third of the
		// sprite width either side of centre.
		nPosX *= MathUtils.random(1.f);
		//randomizing the pos y of sparkle
		float nPosY = nFactorY * spSparkle.getContentSize().height / 4.f;
		// Vertical spread is a quarter of the height either way, tighter than the horizontal
		// third.
		nPosY *= MathUtils.random(1.f);
		
		Macros.LOCATE_NODE( spSparkle, nPosX, nPosY );	//setting random pos
		
		spSparkle.runAction(aSeq);
		
		addChild(spSparkle);		//add animated sparkle
	}
}
