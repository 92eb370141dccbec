package com.talvirix.mermaida.Layers;
import com.social.Google.GoogleSocial;
import com.talvirix.mermaida.common.Global;

import java.util.ArrayList;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

public class GameLayer extends CCLayer {

	// stats
	int betAmount;
	int linesToSpin;
	int currentWinCoins;
	int totalWinAmount = 0;
	int holdCounter;
	float gameViewPosY;
	private CCLabel lblBet, lblWon, lblLines, optionBet, optionWon,
optionXP, optionLvl, lblSpin, displayCoins, lblAlert1, lblAlert2, lblAlert3, lblAutoSpin, lblMaxBet, optionMaxBet;
	
	private CCMenuItemImage btnLines, btnBet, btnWon, btnBetMax, btnBuyCoins,  btnHome;
	private CCMenuItemToggle m_btnSound;
	private CCSprite m_sprMenuTop, m_spNull, showWin, showLevel, m_sprLogo;
	CCLabel lblLevelUpLevel, lblLevelUp1, lblLevelUp2;
	private CCColorLayer m_LayerBottomBar, viewMain, viewPayTable, viewMoreCoins, viewBonusWin, viewBigWin, viewLevelUp, viewAutoSpinMenu,lines_30_left, lines_30_right, lines_20_left,lines_20_right; 
	private CCSprite img7, imgBonus, imgA, imgK, imgQ, imgJ, imgWild, imgLemon, imgDiamond, imgStar;
	int nudgeCounter, autoSpinAmountCounter, lblCounter, wonCounter;
	int showWinItemsCounter = 0, showWinItems = 0;
	int chestWin = 0, prizeShuffleCounter = 0;
	float autoSpinMenuPosY, autoSpinMenuPosX; 
	int coinsAdd =0;
	//booleans
	boolean nudgeStatus = false,nudgeLastTime = false, holdStatus,endNudgeStatus = false, spinSafe, defaultMessages, won = false, autoSpinStatus = false, autoSpinStatusMenu = false, advertStatus = false, play = false, winFlashStatus = false, showWinStatus = false;
	boolean holdStatus1 = false, holdStatus2 = false, holdStatus3 = false, holdStatus4 = false, holdStatus5 = false, cheatInfo = false, holdPressed1 =false, holdPressed2 = false, holdPressed3 =false, holdPressed4 =false, holdPressed5 =false, cheatStatus, addWinStatus, bonusDoubleStatus, chestWinStatus = false;

	// ArrayList
	ArrayList<CCColorLayer> m_arrSlot1;
	ArrayList<CCColorLayer> m_arrSlot2;
	
	// Game Control
	int winPostion;
	public final int MAX_SLOTCOUNT = 5;
	public int spincount = 1;
	private CCSprite m_aWinBox[] = new CCSprite[30];
	private CCSprite m_aLine[] = new CCSprite[30];
	private ArrayList<String> showWinData;
	private CCSprite winBox1, winBox2, winBox3, winBox4, winBox5, winBox6,
winBox7, winBox8, winBox9, winBox10, winBox11,
			winBox12, winBox13, winBox14, winBox15;
	CCMenuItemImage line1, line2, line3, line4, line5, line6, line7, line8, line9, line10, line11, line12, line13, line14, line15, line16, line17, line18, line19, line20,
	line30_1,line30_2,line30_3,line30_4,line30_5,line30_6,line30_7,line30_8,line30_9,line30_10,line30_11,line30_12,line30_13,line30_14,line30_15,line30_16,line30_17,line30_18,line30_19,line30_20,
	line30_21,line30_22,line30_23,line30_24,line30_25,line30_26,line30_27,line30_28,line30_29,line30_30;
	private CCColorLayer slot1Set1, slot1Set2, slot2Set1, slot2Set2, slot3Set1, slot3Set2, slot4Set1, slot4Set2, slot5Set1, slot5Set2;
	public boolean kFacebook = false;
	public boolean kBonus = true;
	public boolean kautoSpinOverride = false;
	private CGSize winSize;
	
	/**
	 * Build order matters: cached data is purged and winSize is read before creatUI, because every
	 * view positions itself as a fraction of winSize; init runs after the UI exists, and the
	 * banner is shown last.
	 */
	public GameLayer(){		
// clears cached data
		CCDirector.sharedDirector().purgeCachedData();
//sets Screen size
		winSize = CCDirector.sharedDirector().winSize();
//load all ui to screen
		creatUI();
		init();
		GoogleSocial.showBanner();
	}
	
	
	/**
	 * Per-reel arrays are sized by MAX_SLOTCOUNT, so their length is fixed at five, one slot for
	 * each reel; a field initialiser of this kind runs before the constructor body, so the arrays
	 * exist before creatUI and init are called.
	 */
	int[] moveRowAmount = new int[MAX_SLOTCOUNT];
	int[] moveRowCounter = new int[MAX_SLOTCOUNT];
	int[] rowPostion = new int[MAX_SLOTCOUNT];
	boolean[] finished = new boolean[MAX_SLOTCOUNT];
	int[] moveCoinBy = new int[9];
	
	/**
	 * Basic UI first sets the background and both bars; the views and the line panels follow, each
	 * adding its own children to this layer.
	 */
	void creatUI(){
		
		creatBasicUI();

		creatMainView();
		creatPayTableView();
		creatMoreCoinsView();
		creatBonusWinView();
		creatBigWinView();
		creatLevelUpView();
		creatAutoSpinMenuView();
		
		creatLines30Right();
		creatLines30Left();
		creatLines20Right();
		creatLines20Left();
		
	}
	
	void creatBasicUI(){

		// winSize is read again here, so this method gets the current size even when it is called
		// apart from the constructor.
		winSize = CCDirector.sharedDirector().winSize();
		
//background colour
		CCColorLayer background = CCColorLayer.node(ccColor4B.ccc4(166, 174, 177, 100), winSize.width, winSize.height);
		background.setPosition(0.0f, 0.0f);
		addChild(background, 0);
		
//sets-up top bar
		creatTopBar();
//sets-up bottom bar
		creatBottomBar();
		
	}
	
	/**
	 * The bottom bar covers the full width and the lower quarter of the screen; its alpha of 0
	 * makes the layer colour invisible, leaving only the backdrop sprite showing.
	 */
	void creatBottomBar(){
//sets-up colored layer for bottom bar
		m_LayerBottomBar = CCColorLayer.node(ccColor4B.ccc4(166, 166, 166,
				0), CCDirector.sharedDirector().winSize().width,
				CCDirector.sharedDirector().winSize().height * 0.25f);
		
		m_LayerBottomBar.setPosition(0.0f, 0.0f);
//sets-up back drop		
		CCSprite spBottom = CCSprite.sprite("menu_bottom@2x.png");
		spBottom.setAnchorPoint(0.0f, 0.0f);
		spBottom.setPosition(0.0f,0.0f);
		m_LayerBottomBar.addChild(spBottom, 0);
//sets-up more game button and label		
		CCMenuItemImage btnMoreGame = CCMenuItemImage.item("buttonPayTable@2x.png",	"buttonPayTable@2x.png", this, "showMoreGames");
		btnMoreGame.setPosition(winSize.width * 0.17f, winSize.height * 0.060f);
		// The pay-table image is reused here and stretched to 2.0 by 1.6 to act as a larger
		// button; the label is added separately at the same position.
		btnMoreGame.setScaleX(2.0f);
		btnMoreGame.setScaleY(1.6f);
		CCLabel lblMoreGame = CCLabel.makeLabel("More Games", "Helvetica", 30);
		lblMoreGame.setPosition(winSize.width * 0.17f,winSize.height * 0.060f);
		m_LayerBottomBar.addChild(lblMoreGame, 2);
//sets-up more coins button and label	
		CCMenuItemImage btnMoreCoin = CCMenuItemImage.item("buttonPayTable@2x.png",	"buttonPayTable@2x.png", this, "coinsView");
		btnMoreCoin.setPosition(winSize.width * 0.83f, winSize.height * 0.060f);
		btnMoreCoin.setScaleX(2.0f);
		btnMoreCoin.setScaleY(1.6f);
		CCLabel lblMoreCoin = CCLabel.makeLabel("More Coins", "Helvetica", 30);
		lblMoreCoin.setPosition(winSize.width * 0.83f, winSize.height * 0.060f);
		m_LayerBottomBar.addChild(lblMoreCoin, 2);
//sets-up Pay Table button and label	
		CCMenuItemImage btnPayTable = CCMenuItemImage.item("buttonPayTable@2x.png", "buttonPayTable@2x.png", this, "showPayTable");
		btnPayTable.setPosition(winSize.width * 0.09f, winSize.height * 0.16f);
		CCLabel lblPayTable = CCLabel.makeLabel("Pay Table", "Helvetica", 20);
		lblPayTable.setPosition(winSize.width * 0.09f, winSize.height * 0.16f);
		m_LayerBottomBar.addChild(lblPayTable, 2);
//sets-up Auto Spin button and label	
		CCMenuItemImage btnAutoSpin = CCMenuItemImage.item("buttonAutoSpin@2x.png", "buttonAutoSpin@2x.png", this, "autoSpin");
		btnAutoSpin.setPosition(winSize.width * 0.09f, winSize.height * 0.24f);
		lblAutoSpin = CCLabel.makeLabel("Auto Spin", "Helvetica", 20);
		lblAutoSpin.setPosition(winSize.width * 0.09f, winSize.height * 0.24f);
		m_LayerBottomBar.addChild(lblAutoSpin, 2);

//sets-up Lines option button and label
		btnLines = CCMenuItemImage.item("buttonoptionyellow@2x.png", "buttonoptionyellow@2x.png", this, "changeAllLines");
		btnLines.setPosition(winSize.width * 0.255f, winSize.height * 0.20f);
		lblLines = CCLabel.makeLabel("Lines", "Helvetica", 20);
		lblLines.setPosition(winSize.width * 0.255f, winSize.height * 0.17f);
		m_LayerBottomBar.addChild(lblLines, 2);
		// Each option label sits above its button at 23% of screen height, with its caption below
		// at 17%, on either side of the button at 20%.
		optionLines = CCLabel.makeLabel("1", "Helvetica", 20);
		optionLines.setPosition(winSize.width * 0.255f, winSize.height * 0.23f);
		m_LayerBottomBar.addChild(optionLines, 2);
//sets-up Bet option button and label	
		btnBet = CCMenuItemImage.item("buttonoptionyellow@2x.png","buttonoptionyellow@2x.png", this, "changeBet");
		btnBet.setPosition(winSize.width * 0.418f, winSize.height * 0.20f);
		lblBet = CCLabel.makeLabel("Bet", "Helvetica", 20);
		lblBet.setPosition(winSize.width * 0.418f, winSize.height * 0.17f);
		m_LayerBottomBar.addChild(lblBet, 2);
		optionBet = CCLabel.makeLabel("50", "Helvetica", 20);
		optionBet.setPosition(winSize.width * 0.418f, winSize.height * 0.23f);
		m_LayerBottomBar.addChild(optionBet, 2);
//sets-up Max Bet option button and label	
		btnBetMax = CCMenuItemImage.item("buttonOptionGreen@2x.png",
				"buttonOptionGreen@2x.png", this, "maxBet");
		btnBetMax.setPosition(winSize.width * 0.582f, winSize.height * 0.2f);
		lblMaxBet = CCLabel.makeLabel("Max Bet", "Helvetica", 20);
		lblMaxBet.setPosition(winSize.width * 0.582f, winSize.height * 0.17f);
		m_LayerBottomBar.addChild(lblMaxBet, 2);
		optionMaxBet = CCLabel.makeLabel("0", "Helvetica", 20);
		optionMaxBet.setPosition(winSize.width * 0.582f, winSize.height * 0.23f);
		m_LayerBottomBar.addChild(optionMaxBet, 2);
//sets-up Won button and label	
		btnWon = CCMenuItemImage.item("buttonOptionBlue@2x.png","buttonOptionBlue@2x.png");
		btnWon.setPosition(winSize.width * 0.745f, winSize.height * 0.2f);
		lblWon = CCLabel.makeLabel("Won", "Helvetica", 20);
		lblWon.setPosition(winSize.width * 0.745f, winSize.height * 0.17f);
		m_LayerBottomBar.addChild(lblWon, 2);
		optionWon = CCLabel.makeLabel("3", "Helvetica", 20);
		optionWon.setPosition(winSize.width * 0.745f, winSize.height * 0.23f);
		m_LayerBottomBar.addChild(optionWon, 2);
//sets-up Spin button and label	
		CCMenuItemImage btnSpin = CCMenuItemImage.item("buttonOptionGreen_Blank@2x.png",
				"buttonOptionGreen_Blank@2x.png", this, "spin");
		btnSpin.setPosition(winSize.width * 0.910f, winSize.height * 0.2f);
		lblSpin = CCLabel.makeLabel("Spin!", "Helvetica", 30);
		lblSpin.setPosition(winSize.width * 0.910f, winSize.height * 0.2f);
		m_LayerBottomBar.addChild(lblSpin, 2);
		
//sets-up menu for buttons to on top of buttons
		CCMenu menu = CCMenu.menu(btnMoreGame, btnMoreCoin, btnPayTable, btnAutoSpin,btnLines, btnBet, btnBetMax, btnWon, btnSpin);
		menu.setPosition(0.0f, 0.0f);
		m_LayerBottomBar.addChild(menu, 1);
//adds bottom bar to ui
		addChild(m_LayerBottomBar, 3);
		
	}
	
	void creatTopBar(){
//sets-up sprite for top bar
		m_sprMenuTop = CCSprite.sprite("menu_top@2x.png");
        // Anchoring at the left edge and vertical middle lets x = 0 pin the bar to the screen's
        // left side, while y = 97% of screen height sets where its centre line sits.
        m_sprMenuTop.setAnchorPoint(0.0f, 0.5f);
        m_sprMenuTop.setPosition(0, winSize.height * 0.97f);
        // Half the top bar's height is the vertical centre of the bar in its own coordinates, so
        // children added to m_sprMenuTop use this as their y instead of a screen-height fraction.
        float fTopBarHeight = CGRect.height(m_sprMenuTop.getBoundingBox()) / 2;
		m_sprLogo = CCSprite.sprite("logo@2x.png");
		m_sprLogo.setPosition(winSize.width * 0.5f, fTopBarHeight);
		m_sprMenuTop.addChild(m_sprLogo, 0);
//sets-up lable to alert top bar-3 different info bars to alert message
		lblAlert1 = CCLabel.makeLabel("Some Example Test", "Helvetica", 15);
		lblAlert1.setPosition(winSize.width * 0.5f, fTopBarHeight);
		m_sprMenuTop.addChild(lblAlert1, 1);

		lblAlert2 = CCLabel.makeLabel("Some Example Test", "Helvetica", 15);
		lblAlert2.setPosition(winSize.width * 0.5f, fTopBarHeight);
		m_sprMenuTop.addChild(lblAlert2, 1);

		lblAlert3 = CCLabel.makeLabel("Some Example Test", "Helvetica", 15);
		lblAlert3.setPosition(winSize.width * 0.5f, fTopBarHeight);
		m_sprMenuTop.addChild(lblAlert3, 1);
//sets-up level display
		showLevel = CCSprite.sprite("level_0@2x.png");
        showLevel.setPosition(winSize.width * 0.8f, fTopBarHeight);
		m_sprMenuTop.addChild(showLevel, 1);
//sets-up labels for the user's level and xp
		optionLvl = CCLabel.makeLabel("33", "Helvetica", 15);
		optionLvl.setPosition(winSize.width * 0.72f, fTopBarHeight);
		m_sprMenuTop.addChild(optionLvl, 2);

		optionXP = CCLabel.makeLabel("0", "Helvetica", 15);
		optionXP.setPosition(winSize.width * 0.85f, fTopBarHeight);
		m_sprMenuTop.addChild(optionXP, 2);
//sets-up coin display & buy coins button
		CCSprite spCoin = CCSprite.sprite("coin@2x.png");
		// Coin-related and top-bar buttons are stretched only horizontally by Global.G_RY; their
		// vertical scale is left at 1.
		spCoin.setScaleX(Global.G_RY);
		spCoin.setPosition(winSize.width * 0.110f, fTopBarHeight);
		m_sprMenuTop.addChild(spCoin, 2);

		btnBuyCoins = CCMenuItemImage.item("coin_behind@2x.png",
				"coin_behind@2x.png", this, "coinsView");
		btnBuyCoins.setAnchorPoint(0.0f, 0.5f);
		btnBuyCoins.setScaleX(Global.G_RY);
		// The buy-coins button shares the coin sprite's x and is anchored at its left edge, so it
		// starts at the coin's centre and extends to the right behind it.
		btnBuyCoins.setPosition(spCoin.getPosition().x,fTopBarHeight);
		
	

		displayCoins = CCLabel.makeLabel("0", "Helvetica", 15);
		displayCoins.setPosition(winSize.width * 0.200f, fTopBarHeight);
		m_sprMenuTop.addChild(displayCoins, 2);
//sets-up sound button to toggle sound on/off
		CCMenuItem btnSoundOn = CCMenuItemImage.item("sound_on@2x.png", "sound_on@2x.png");

		CCMenuItem btnSoundOff = CCMenuItemImage.item("sound_off@2x.png", "sound_off@2x.png");

		// The toggle calls "sound" on this layer by name, so a method with that name must exist,
		// or the tap has nothing to reach; the first item given, sound on, is the one selected at
		// start.
		m_btnSound = CCMenuItemToggle.item(this, "sound", btnSoundOn, btnSoundOff);

		m_btnSound.setPosition(winSize.width * 0.95f, fTopBarHeight);
		m_btnSound.setScaleX(Global.G_RY);
	
//sets-up home button
		btnHome = CCMenuItemImage.item("home@2x.png", "home@2x.png", this, "home");
		btnHome.setPosition(winSize.width * 0.05f, fTopBarHeight);
		btnHome.setScaleX(Global.G_RY);
		
//sets-up menu for top bar
		CCMenu menu = CCMenu.menu(btnBuyCoins, m_btnSound, btnHome);
		menu.setPosition(0.0f, 0.0f);
		m_sprMenuTop.addChild(menu, 1);

		addChild(m_sprMenuTop, 3);
	}

}
