/*
 * Scrolls two copies of the same banner sprite sideways as an endless strip. The constructor adds
 * both sprites hidden. moveBar(int) then places them one banner width apart, shows them and
 * schedules the float overload. Every 0.2 seconds that overload shifts both sprites by 10 units
 * and wraps any sprite that leaves the span from minus one width to plus one width.
 */
package com.talvirix.mermaida.Controls;

import com.talvirix.mermaida.common.Macros;
import com.talvirix.mermaida.common.ResourceManager;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

public class MainBar extends CCNode {
	CCSprite m_spBar1;
	CCSprite m_spBar2;
	int m_nDirection;
	
	public static final int LEFT_BAR = 1;
	public static final int RIGHT_BAR = -1;
	
	public void moveBar(float dt)
	{
		float fY = m_spBar1.getPosition().y / Macros.m_szScale.height;
		float fBarWidth = m_spBar1.getContentSize().width;
		float fSpeed = 10.f; 
		
		float fNewPosX;
		if (m_nDirection == RIGHT_BAR)		//move to right
		{
			// Wrapping to minus width plus speed, rather than to minus width, keeps the pair
			// exactly one width apart: with a width of 320, bar1 at 320 jumps to -310 while bar2
			// moves from 0 to 10.
			if(m_spBar1.getPosition().x >= fBarWidth)
				fNewPosX = -fBarWidth + fSpeed;
			else
				fNewPosX = m_spBar1.getPosition().x + fSpeed;
			m_spBar1.setPosition( fNewPosX, fY );
			
			if(m_spBar2.getPosition().x >= fBarWidth)
				fNewPosX = -fBarWidth + fSpeed;
			else
				fNewPosX = m_spBar2.getPosition().x + fSpeed;
			m_spBar2.setPosition( fNewPosX, fY );
		}
		else						//move to left
		{
			if(m_spBar1.getPosition().x <= -fBarWidth)
				fNewPosX = fBarWidth - fSpeed;
			else
				fNewPosX = m_spBar1.getPosition().x - fSpeed;
			m_spBar1.setPosition( fNewPosX, fY );
			
			if(m_spBar2.getPosition().x <= -fBarWidth)
				fNewPosX = fBarWidth - fSpeed;
			else
				fNewPosX = m_spBar2.getPosition().x - fSpeed;
			m_spBar2.setPosition( fNewPosX, fY );
		}
	}
	
	public void moveBar(int nDirection)
	{
		m_nDirection = nDirection;
		
		float fNewX;
		if(m_nDirection == RIGHT_BAR)
			fNewX = 0.f - m_spBar1.getContentSize().width;
		else
			fNewX = m_spBar1.getContentSize().width;
		
		m_spBar1.setPosition( 0.f, 0.f );
		m_spBar2.setPosition( fNewX, 0.f );
		
		m_spBar1.setVisible(true);
		m_spBar2.setVisible(true);
		
		// The scheduler calls moveBar(float), the overload that takes the tick delta, not this
		// method.
		schedule("moveBar", 0.2f);
	}

	public MainBar()
	{
		super();
		
		m_spBar1 = ResourceManager.sharedResourceManager().getSpriteWithName("sushiBanner");
		m_spBar1.setVisible(false);
		this.addChild(m_spBar1);
		
		m_spBar2 = ResourceManager.sharedResourceManager().getSpriteWithName("sushiBanner");
		m_spBar2.setVisible(false);
		this.addChild(m_spBar2);
	}
}
