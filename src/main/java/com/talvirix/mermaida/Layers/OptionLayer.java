/*
 * Options screen with two toggles, music and effects, kept in SharedPref under "BGM" and "Effect"
 * and on by default. The constructor loads both flags, then builds buttons whose sprite shows the
 * state, "select1" for on and "select2" for off. Each toggle flips its flag, stores it, sets the
 * matching volume to 0.5 or 0 and swaps the sprite. Flags and buttons are static, so every
 * instance shares them and each new layer replaces the buttons. Back pops the scene.
 */
package com.talvirix.mermaida.Layers;

import com.talvirix.mermaida.Controls.Button;
import com.talvirix.mermaida.Controls.GrowButton;
import com.talvirix.mermaida.common.Macros;
import com.talvirix.mermaida.common.ResourceManager;
import com.talvirix.mermaida.common.SharedPref;
import com.talvirix.mermaida.common.SoundManager;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;

public class OptionLayer extends CCLayer {

	public static boolean m_bBGM;
	public static boolean m_bEffect;
	
	/**
	 * Static, so building another OptionLayer overwrites these and the actions then change the
	 * newest buttons.
	 */
	public static Button m_btnBGM;
	public static Button m_btnEffect;
	
	public static float fx;
	public static float fy;
	
	public OptionLayer() {
		
		// Must run before createButtons, which reads both flags to pick each starting sprite.
		m_bBGM = SharedPref.getBooleanValue("BGM", true);
		m_bEffect = SharedPref.getBooleanValue("Effect", true);
	
		createBack();
		
		createButtons();
	}
	
	public void createBack() {

		CCSprite spBack = ResourceManager.sharedResourceManager().getSpriteWithName("options_background");
		Macros.LOCATE_NODE_CENTER(this, spBack);
	}
	
	public void createButtons() {
	
		String sprite;
		
		if (m_bBGM)
			sprite = "select1";
		else
			sprite = "select2";
		
		m_btnBGM = Button.buttonWithSprite(
								sprite,
								sprite,
								this,
								"actionBGM");
		Macros.LOCATE_NODE(m_btnBGM, 600, 400);
		addChild(m_btnBGM);
		
		if (m_bEffect)
			sprite = "select1";
		else
			sprite = "select2";
		
		m_btnEffect = Button.buttonWithSprite(
									sprite,
									sprite,
									this,
									"actionEffect");
		Macros.LOCATE_NODE(m_btnEffect, 600, 280);
		addChild(m_btnEffect);
		
		GrowButton btnBack = GrowButton.button("back.png", "back.png", this, "actionBack");
		Macros.LOCATE_NODE(btnBack, 480, 120);
		addChild(btnBack);
	}
	
	public void actionBGM(Object sender) {
		
		m_bBGM = !m_bBGM;
		// The new state is saved before the volume and sprite change.
		SharedPref.putValue("BGM", m_bBGM);
		
		if (m_bBGM) {
			
			m_btnBGM.changeSpriteDefault("select1");
			// On means volume 0.5 and off means 0; the constructor reads the flags but sets no
			// volume itself.
			SoundManager.sharedSoundManager().setSoundVolume(0.5f);
			
		} else {
			
			SoundManager.sharedSoundManager().setSoundVolume(0.0f);
			m_btnBGM.changeSpriteDefault("select2");
		}
	}
	
	public void actionEffect(Object sender) {
		
		m_bEffect = !m_bEffect;
		SharedPref.putValue("Effect", m_bEffect);
		
		if (m_bEffect) {
			
			SoundManager.sharedSoundManager().setEffectVolume(0.5f);
			m_btnEffect.changeSpriteDefault("select1");
			
		} else {
			
			SoundManager.sharedSoundManager().setEffectVolume(0.0f);
			m_btnEffect.changeSpriteDefault("select2");
		}
	}
	
	public void actionBack(Object sender) {
		
		CCDirector.sharedDirector().popScene();
	}
}
