package com.talvirix.mermaida.Layers;

import com.social.Google.GoogleSocial;
import com.talvirix.mermaida.common.Global;
import com.talvirix.mermaida.common.SharedPref;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

/**
 * What the chest and double bonus games share, after BonusView: the top bar with the coin count,
 * the store button and the sound toggle, the message line, the prize counted into "coins" and
 * "won", and the way back to the machine.
 */
public abstract class BonusBaseLayer extends CCLayer {

	protected CGSize winSize;
	protected CCLabel displayCoins, lblAlert1;
	private CCMenuItemToggle m_btnSound;
	
	/** The CoinsView PK_ constant of the subclass, so the store returns to it. */
	private int parentKind;

	/**
	 * Subclass constructors run after this one, so winSize, lblAlert1 and displayCoins are ready
	 * when they set their message and add their buttons.
	 */
	protected BonusBaseLayer(String title, int kind) {
		parentKind = kind;
		winSize = CCDirector.sharedDirector().winSize();
		
		// A grey wash at alpha 100 of 255, drawn at z 0 under the overlay at z 1.
		CCColorLayer background = CCColorLayer.node(ccColor4B.ccc4(166, 174, 177, 100), winSize.width, winSize.height);
		background.setPosition(0, 0);
		addChild(background, 0);
		
		CCSprite spBack = CCSprite.sprite("feature_overlay@2x.png");
		spBack.setPosition(winSize.width * 0.5f, winSize.height * 0.5f);
		addChild(spBack, 1);
		
		creatTopBar(title);
		
		lblAlert1 = CCLabel.makeLabel(" ", "Helvetica", 30);
		lblAlert1.setPosition(winSize.width * 0.5f, winSize.height * 0.79f);
		addChild(lblAlert1, 5);
		
		// viewWillAppear writes to displayCoins, so it can only run after creatTopBar has made
		// that label.
		viewWillAppear();
		// Index 0 is the sound-on image and 1 the sound-off one, in the order the toggle lists
		// them. With no stored value, sound counts as off.
		m_btnSound.setSelectedIndex(SharedPref.getBooleanValue("sound", false) ? 0 : 1);
	}
	
	void creatTopBar(String title) {
		CCSprite sprMenuTop = CCSprite.sprite("menu_top@2x.png");
		sprMenuTop.setAnchorPoint(0, 0.5f);
		sprMenuTop.setPosition(0, winSize.height * Global.TOP_BAR_POS_Y);
		// Half the bar's height is its vertical middle in the bar's own space. Every child below
		// is placed at this y, because its position is relative to the bar.
		float fTopBarHeight = CGRect.height(sprMenuTop.getBoundingBox()) / 2;
		
		CCLabel lblTitle = CCLabel.makeLabel(title, "Helvetica", 15);
		lblTitle.setPosition(winSize.width * 0.5f, fTopBarHeight);
		sprMenuTop.addChild(lblTitle, 1);
		
		CCSprite spCoin = CCSprite.sprite("coin@2x.png");
		spCoin.setScaleX(Global.G_RY);
		spCoin.setPosition(winSize.width * 0.11f, fTopBarHeight);
		sprMenuTop.addChild(spCoin, 2);
		
		// Anchored at its left edge on the coin's x, so the tap area reaches right from the coin
		// over the count.
		CCMenuItemImage btnBuyCoins = CCMenuItemImage.item("coin_behind@2x.png", "coin_behind@2x.png", this, "coinsView");
		btnBuyCoins.setAnchorPoint(0, 0.5f);
		btnBuyCoins.setScaleX(Global.G_RY);
		btnBuyCoins.setPosition(spCoin.getPosition().x, fTopBarHeight);
		
		displayCoins = CCLabel.makeLabel("0", "Helvetica", 15);
		displayCoins.setPosition(winSize.width * 0.2f, fTopBarHeight);
		sprMenuTop.addChild(displayCoins, 2);
		
		CCMenuItem btnSoundOn = CCMenuItemImage.item("sound_on@2x.png", "sound_on@2x.png");
		CCMenuItem btnSoundOff = CCMenuItemImage.item("sound_off@2x.png", "sound_off@2x.png");
		m_btnSound = CCMenuItemToggle.item(this, "sound", btnSoundOn, btnSoundOff);
		m_btnSound.setPosition(winSize.width * 0.95f, fTopBarHeight);
		m_btnSound.setScaleX(Global.G_RY);
		
		// The menu sits at (0, 0) in the bar, so each item's position is read in the bar's space
		// like the bar's sprites.
		CCMenu menu = CCMenu.menu(btnBuyCoins, m_btnSound);
		menu.setPosition(0, 0);
		sprMenuTop.addChild(menu, 1);
		
		addChild(sprMenuTop, 3);
	}
	
	/**
	 * Adds the prize to "coins" and "won" and shows the new count.
	 */
	void addPrize(int prize) {
		// "won" and "coins" both grow by the same prize. A prize of 0 leaves both unchanged.
		SharedPref.putValue("won", SharedPref.getIntValue("won", 0) + prize);
		SharedPref.putValue("coins", SharedPref.getIntValue("coins", 0) + prize);
		viewWillAppear();
	}
	
	/**
	 * Shows the result for 3 s, then returns to the machine, as BonusView does.
	 */
	void finishBonus() {
		// The interval is 3 s. closeBonus unschedules itself on its first call, so the scene is
		// popped only once.
		schedule("closeBonus", 3.0f);
	}
	
	public void closeBonus(float dt) {
		unschedule("closeBonus");
		CCDirector.sharedDirector().popScene();
		// The banner is shown again as the machine comes back.
		GoogleSocial.showBanner();
	}
	
	public void coinsView(Object sender) {
		CCScene scene = CCScene.node();
		// Passing this layer and parentKind lets the store know which view opened it.
		scene.addChild(new CoinsView(this, parentKind));
		CCDirector.sharedDirector().pushScene(scene);
	}
	
	/**
	 * The toggle has already switched its image by the time this runs; the index set here keeps
	 * the image matching the stored flag (0 for on, 1 for off).
	 */
	public void sound(Object sender) {
		if (SharedPref.getBooleanValue("sound", false)) {
			SharedPref.putValue("sound", false);
			m_btnSound.setSelectedIndex(1);
		}
		else {
			SharedPref.putValue("sound", true);
			m_btnSound.setSelectedIndex(0);
		}
	}
	
	/**
	 * Refreshes the coin count, for example after the store closes.
	 */
	public void viewWillAppear() {
		displayCoins.setString(String.format("%d", SharedPref.getIntValue("coins", 0)));
	}
	
	/**
	 * A button with its caption drawn over it.
	 */
	CCMenuItemImage creatButton(String image, String caption, float x, float y, String selector) {
		CCMenuItemImage button = CCMenuItemImage.item(image, image, this, selector);
		button.setPosition(x, y);
		CCLabel label = CCLabel.makeLabel(caption, "Helvetica", 20);
		label.setPosition(x, y);
		addChild(label, 4);
		return button;
	}
}
