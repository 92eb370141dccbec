package com.talvirix.mermaida.Layers;

import com.talvirix.mermaida.Controls.MainBar;
import com.talvirix.mermaida.Controls.MainTitle;
import com.talvirix.mermaida.common.Global;
import com.talvirix.mermaida.common.Macros;
import com.talvirix.mermaida.common.ResourceManager;
import com.talvirix.mermaida.common.SharedPref;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

/**
 * The first scene: the title with its sparkles, the scrolling banner, the coin count with the
 * buy-coins button, Options and Play.
 */
public class MainMenuLayer extends CCLayer {

	/** The level that unlocks the 30-line game. */
	public static final int LEVEL_30_LINES = 5;
	
	/** Coins given on the first run. */
	public static final int START_COINS = 2000;
	
	private CGSize winSize;
	private CCLabel m_lblCoins;
	private MainBar m_barBanner;
	
	public MainMenuLayer() {
		
		winSize = CCDirector.sharedDirector().winSize();
		
		// Must come before creatCoins, which shows the stored "coins".
		initFirstRun();
		
		creatBack();
		creatTitle();
		creatBanner();
		creatCoins();
		creatButtons();
	}
	
	/**
	 * A new GameLayer reads its bet and lines from the stored values, so they are stored once,
	 * with a starting balance, before the first game.
	 */
	void initFirstRun() {
		
		// Runs only while optionBet is 0 or absent. Setting it to 1 here keeps later launches from
		// resetting the coins to START_COINS.
		if (SharedPref.getIntValue("optionBet", 0) == 0) {
			
			SharedPref.putValue("coins", START_COINS);
			SharedPref.putValue("optionBet", 1);
			SharedPref.putValue("optionLines", 20);
		}
	}
	
	void creatBack() {
		
		CCColorLayer background = CCColorLayer.node(ccColor4B.ccc4(20, 70, 120, 255), winSize.width, winSize.height);
		background.setPosition(0, 0);
		addChild(background, 0);
	}
	
	void creatTitle() {
		
		MainTitle title = new MainTitle();
		Macros.LOCATE_NODE(title, winSize.width * 0.5f, winSize.height * 0.6f);
		addChild(title, 1);
	}
	
	void creatBanner() {
		
		m_barBanner = new MainBar();
		Macros.LOCATE_NODE(m_barBanner, winSize.width * 0.5f, winSize.height * 0.25f);
		addChild(m_barBanner, 1);
		// The banner starts moving as soon as the menu is built.
		m_barBanner.moveBar(MainBar.LEFT_BAR);
	}
	
	void creatCoins() {
		
		CCSprite spCoin = ResourceManager.sharedResourceManager().getSpriteWithName("coin@2x");
		spCoin.setScaleX(Global.G_RY);
		Macros.LOCATE_NODE(spCoin, winSize.width * 0.11f, winSize.height * 0.93f);
		addChild(spCoin, 2);
		
		m_lblCoins = CCLabel.makeLabel("0", "Helvetica", 20);
		Macros.LOCATE_NODE(m_lblCoins, winSize.width * 0.2f, winSize.height * 0.93f);
		addChild(m_lblCoins, 2);
		
		viewWillAppear();
	}
	
	void creatButtons() {
		
		CCMenuItemImage btnBuyCoins = CCMenuItemImage.item("coin_behind@2x.png", "coin_behind@2x.png", this, "coinsView");
		btnBuyCoins.setAnchorPoint(0.0f, 0.5f);
		btnBuyCoins.setScaleX(Global.G_RY);
		// Anchored at its left edge on the coin's x, so the tap area covers the coin and the count
		// to its right.
		Macros.LOCATE_NODE(btnBuyCoins, winSize.width * 0.11f, winSize.height * 0.93f);
		
		CCMenuItemImage btnOptions = CCMenuItemImage.item("buttonPayTable@2x.png", "buttonPayTable@2x.png", this, "options");
		Macros.LOCATE_NODE(btnOptions, winSize.width * 0.3f, winSize.height * 0.1f);
		CCLabel lblOptions = CCLabel.makeLabel("Options", "Helvetica", 20);
		Macros.LOCATE_NODE(lblOptions, winSize.width * 0.3f, winSize.height * 0.1f);
		// Captions go on the layer at z 3, over the menu at z 2. The menu sits at (0, 0), so each
		// caption and its button share a point, and a tap on the caption reaches the button.
		addChild(lblOptions, 3);
		
		CCMenuItemImage btnPlay = CCMenuItemImage.item("buttonOptionGreen_Blank@2x.png", "buttonOptionGreen_Blank@2x.png", this, "play");
		Macros.LOCATE_NODE(btnPlay, winSize.width * 0.7f, winSize.height * 0.1f);
		CCLabel lblPlay = CCLabel.makeLabel("Play", "Helvetica", 30);
		Macros.LOCATE_NODE(lblPlay, winSize.width * 0.7f, winSize.height * 0.1f);
		addChild(lblPlay, 3);
		
		CCMenu menu = CCMenu.menu(btnBuyCoins, btnOptions, btnPlay);
		menu.setPosition(0, 0);
		addChild(menu, 2);
	}
	
	/**
	 * The level-up popup shows the unlock text at the level that unlocks the 30-line game, and
	 * "NO" at every other level.
	 */
	public static String isLevelUnlocked(int level) {
		
		// Only level 5 has unlock text; every other level, including levels after 5, gets "NO".
		if (level == LEVEL_30_LINES)
			return "30 Lines Unlocked!";
		
		return "NO";
	}
	
	/**
	 * The player's level from "exp", by the formula GameLayer uses.
	 */
	static int currentLevel() {
		
		int exp = SharedPref.getIntValue("exp", 0);
		// Level is floor((25 + sqrt(100 * exp + 625)) / 50). For example, exp 0 gives (25 + 25) /
		// 50 = 1, exp 50 gives (25 + 75) / 50 = 2, exp 500 gives (25 + 225) / 50 = 5, and exp 10
		// gives 65.31 / 50, about 1.31, so level 1.
		return (int) Math.floor((25.0f + (float) Math.sqrt(exp * 100 + 625)) / 50.0f);
	}
	
	public void play(Object sender) {
		
		// "slot" is the machine whose art the game builds its paths from.
		SharedPref.putValue("game_id", "slot");
		// Level 5, from exp 500 on, opens the machine with 30 lines; below that it has 20.
		SharedPref.putValue("game_lines", currentLevel() >= LEVEL_30_LINES ? 30 : 20);
		
		// replaceScene, not pushScene, so the menu does not stay underneath the game; getting back
		// means building a new menu.
		Macros.REPLACE_LAYER(this, new GameLayer());
	}
	
	public void options(Object sender) {
		
		CCScene scene = CCScene.node();
		scene.addChild(new OptionLayer());
		// pushScene keeps the menu beneath, so closing Options pops back to this same layer.
		CCDirector.sharedDirector().pushScene(scene);
	}
	
	public void coinsView(Object sender) {
		
		CCScene scene = CCScene.node();
		scene.addChild(new CoinsView(this, CoinsView.PK_MAINMENU));
		CCDirector.sharedDirector().pushScene(scene);
	}
	
	/**
	 * Refreshes the coin count, for example after the store closes.
	 */
	public void viewWillAppear() {
		
		// Called from creatCoins and again when the store closes, so the count follows the stored
		// "coins".
		m_lblCoins.setString(String.format("%d", SharedPref.getIntValue("coins", 0)));
	}
}
