/*
 * Runs a five-reel slot machine screen in cocos2d. The constructor builds every node once, init
 * loads saved settings from SharedPref, and menu callbacks and scheduled ticks do the rest. A spin
 * flows spin() → setSpinTo, which picks stop indexes, → moveRow, which scrolls the strips one
 * symbol per tick, → checkIfWon, which pays the active lines and adds XP, → manageWin/addWinCoins
 * and addShowWinLines. Coin, bet, win, XP and option totals live in SharedPref and are reread at
 * each step, while rowPostion, play and the show-win counters are fields shared between ticks.
 * Popups show at (0,0) and hide at (winSize.width, winSize.height).
 */
package com.talvirix.mermaida.Layers;
import android.util.Log;
import com.applovin.adview.AppLovinInterstitialAd;
import com.social.Google.GoogleSocial;
import com.talvirix.mermaida.MainActivity;
import com.talvirix.mermaida.common.Global;
import com.talvirix.mermaida.common.Macros;
import com.talvirix.mermaida.common.SharedPref;
import com.talvirix.mermaida.common.SoundManager;

import java.util.ArrayList;
import java.util.Locale;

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
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

/**
 * Every creat method stores its nodes in these fields and adds them as children once. Later code
 * only retextures, moves, enables or fades them, so every field a callback or tick touches must
 * already be assigned by creatUI before init or any scheduled method runs.
 */
public class GameLayer extends CCLayer {

	// stats
	int betAmount;
	// auto spins varibals
	int linesToSpin;
	/**
	 * Coins still to be counted into the balance one at a time by addWinCoins. manageWin adds at
	 * most 30 per call, and addWinCoins sets it back to 0 when the count-up ends.
	 */
	int currentWinCoins;
	/**
	 * Result of the last checkIfWon: the summed line payouts multiplied by betAmount, plus any
	 * level-up coins. It is set to 0 at the start of each evaluation, and the big-win popup
	 * compares it against betAmount * 49.
	 */
	int totalWinAmount = 0;
	int holdCounter;
	/**
	 * Bottom y of the reel window, 28% of the screen height. creatMainView sets it, and moveRow
	 * uses it as the wrap threshold. The line panels and the auto-spin menu also read it, so they
	 * must be built after creatMainView.
	 */
	float gameViewPosY;
    // Text Alerts
    // Extra Menu
	private CCLabel lblBet, lblWon, lblLines, optionBet, optionWon,
optionXP, optionLvl, lblSpin, displayCoins, lblAlert1, lblAlert2, lblAlert3, lblAutoSpin, lblMaxBet, optionMaxBet;
	
	// main game buttons, disabled while the reels spin
	private CCMenuItemImage btnLines, btnBet, btnWon, btnBetMax, btnBuyCoins,  btnHome;
    // Buttons
	private CCMenuItemToggle m_btnSound;
	/**
	 * m_spNull carries the blank null.png texture that setWinBoxNull, init and spin copy onto the
	 * boxes and onto showWin to clear them. showWin is one overlay sprite whose texture is swapped
	 * between a line picture and that blank.
	 */
	private CCSprite m_sprMenuTop, m_spNull, showWin, showLevel, m_sprLogo;
	CCLabel lblLevelUpLevel, lblLevelUp1, lblLevelUp2;
	// pay table
	//layer object
	//bottom slots visible for 20 lines
	//bottom slots visible for 30 lines
	private CCColorLayer m_LayerBottomBar, viewMain, viewPayTable, viewMoreCoins, viewBonusWin, viewBigWin, viewLevelUp, viewAutoSpinMenu,lines_30_left, lines_30_right, lines_20_left,lines_20_right; 
	//symbolsA - K
	//symbols for game
	//bonus and wild
	private CCSprite img7, imgBonus, imgA, imgK, imgQ, imgJ, imgWild, imgLemon, imgDiamond, imgStar;
	// nudge varibales
	int nudgeCounter, autoSpinAmountCounter, lblCounter, wonCounter;
	/**
	 * showWinItemsCounter is the 1-based index into showWinData of the next line addShowWinLines
	 * displays, and it wraps back to 1 after the last entry. showWinItems is how many entries the
	 * cycle covers, copied from showWinData.size() when a spin wins.
	 */
	int showWinItemsCounter = 0, showWinItems = 0;
	int chestWin = 0, prizeShuffleCounter = 0;
	float autoSpinMenuPosY, autoSpinMenuPosX; 
	/**
	 * Coins already added in the current count-up. addWinCoins stops once it equals
	 * currentWinCoins, and manageWin resets it to 0 before each count-up starts.
	 */
	int coinsAdd =0;
	//booleans
	// variables to be used with the spinning of reels
	// spin and win response variables
	boolean nudgeStatus = false,nudgeLastTime = false, holdStatus,endNudgeStatus = false, spinSafe, defaultMessages, won = false, autoSpinStatus = false, autoSpinStatusMenu = false, advertStatus = false, play = false, winFlashStatus = false, showWinStatus = false;
	/**
	 * addWinStatus is true while addWinCoins is scheduled, so the small-win branch of manageWin
	 * does not schedule it again. bonusDoubleStatus records that a bonus trigger came together
	 * with a line win, and it makes pushBonus draw from three bonus scenes instead of two.
	 */
	boolean holdStatus1 = false, holdStatus2 = false, holdStatus3 = false, holdStatus4 = false, holdStatus5 = false, cheatInfo = false, holdPressed1 =false, holdPressed2 = false, holdPressed3 =false, holdPressed4 =false, holdPressed5 =false, cheatStatus, addWinStatus, bonusDoubleStatus, chestWinStatus = false;

	// ArrayList
	ArrayList<CCColorLayer> m_arrSlot1;
	/**
	 * m_arrSlot1 holds each reel's lower strip and m_arrSlot2 its upper copy, both in reel order 0
	 * to 4. This lets moveRow fetch the pair for reel i with the same index.
	 */
	ArrayList<CCColorLayer> m_arrSlot2;
	
	// Game Control
	int winPostion;
	/**
	 * Number of reels. It sizes the per-reel arrays, but moveRow's all-finished test and
	 * checkIfWon's line table each name exactly five reels, so changing this value alone does not
	 * change the machine's shape.
	 */
	public final int MAX_SLOTCOUNT = 5;
    // spin count marker, wraps back to 0 after 3 spins
	public int spincount = 1;
	/**
	 * loadImages writes 30 entries into each array, so both must already hold at least 30 slots
	 * when it runs.
	 * 
	 * m_aWinBox and m_aLine are indexed by line number minus one. They need at least as many
	 * entries as the highest line number that can appear in showWinData.
	 */
	private CCSprite m_aWinBox[] = new CCSprite[30];
	private CCSprite m_aLine[] = new CCSprite[30];
    //to display the proper win line prize
	private ArrayList<String> showWinData;
	/**
	 * The fifteen boxes form a 5 x 3 grid over the reels. winBox1 to 5 are the top row, 6 to 10
	 * the middle row and 11 to 15 the bottom row, each running left to right by reel.
	 * addShowWinLines lights the cells of a pay line by these names.
	 */
	private CCSprite winBox1, winBox2, winBox3, winBox4, winBox5, winBox6,
winBox7, winBox8, winBox9, winBox10, winBox11,
			winBox12, winBox13, winBox14, winBox15;
	// lines
	// 30-line
	// menu buttons only used for the lines selections
    // Option Lines Buttons
	CCMenuItemImage line1, line2, line3, line4, line5, line6, line7, line8, line9, line10, line11, line12, line13, line14, line15, line16, line17, line18, line19, line20,
	line30_1,line30_2,line30_3,line30_4,line30_5,line30_6,line30_7,line30_8,line30_9,line30_10,line30_11,line30_12,line30_13,line30_14,line30_15,line30_16,line30_17,line30_18,line30_19,line30_20,
	line30_21,line30_22,line30_23,line30_24,line30_25,line30_26,line30_27,line30_28,line30_29,line30_30;
	// slot machine layers
	private CCColorLayer slot1Set1, slot1Set2, slot2Set1, slot2Set2, slot3Set1, slot3Set2, slot4Set1, slot4Set2, slot5Set1, slot5Set2;
	public boolean kFacebook = false;
	/**
	 * When false, checkIfWon skips both the bonus trigger and the big-win popup.
	 */
	public boolean kBonus = true;
	/**
	 * When true, any auto-spin menu button starts 50000 spins instead of the amount stored in the
	 * button's tag.
	 */
	public boolean kautoSpinOverride = false;
    // Handle for storing the window size
	private CGSize winSize;
	
	/**
	 * The order matters: winSize must be read before creatUI positions anything, and init must run
	 * after creatUI because it retextures, repositions and reads nodes that creatUI creates.
	 */
	public GameLayer(){		
// clears cached data
		CCDirector.sharedDirector().purgeCachedData();
//sets Screen size
		winSize = CCDirector.sharedDirector().winSize();
//load all ui to screen
		creatUI();
		// init loads the saved coins, lines, bet and XP, hides the popups and starts the rotating
		// message timer. The screen is not playable until this has run, because play starts false.
		init();
		GoogleSocial.showBanner();
	}
	
	
	// spin, reel and symbol variables
	int[] moveRowAmount = new int[MAX_SLOTCOUNT];
	/**
	 * moveRowAmount (above) is each reel's stop distance in symbols times 10, as setSpinTo sets
	 * it. moveRowCounter counts the steps moveRow has taken this spin, and setSpinTo resets it to
	 * 0.
	 */
	int[] moveRowCounter = new int[MAX_SLOTCOUNT];
	/**
	 * 1-based strip index, in 1..20, of each reel's middle-row symbol after the last spin. init
	 * starts every reel at 20, and spin() advances it to the new stop before the reels begin to
	 * move, so checkIfWon reads the target and not the animation.
	 */
	int[] rowPostion = new int[MAX_SLOTCOUNT];
	/**
	 * Set per reel by moveRow once that reel has taken all its steps. The spin ends only when all
	 * five are true.
	 */
	boolean[] finished = new boolean[MAX_SLOTCOUNT];
	int[] moveCoinBy = new int[9];
	
	/**
	 * creatMainView must run before creatAutoSpinMenuView and the four line panels, because it
	 * sets gameViewPosY, which they use for their vertical position. The popups are added with z
	 * 100 so they cover the reels and the bars when shown.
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

		winSize = CCDirector.sharedDirector().winSize();
		
//background colour
		CCColorLayer background = CCColorLayer.node(ccColor4B.ccc4(166, 174, 177, 100), winSize.width, winSize.height);
		background.setPosition(0.0f, 0.0f);
		// The background sits at z 0, the reel view is added at z 1 and both bars at z 3, so the
		// bars draw over whatever part of the tall reel strips reaches past the window.
		addChild(background, 0);
		
//sets-up top bar
		creatTopBar();
//sets-up bottom bar
		creatBottomBar();
		
	}
	
	/**
	 * Builds the bottom control bar. The bar is a transparent layer a quarter of the screen tall,
	 * and every button and label is placed as a fraction of winSize, so the layout scales with the
	 * screen.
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
				"buttonOptionGreen@2x.png", this, "maxBex");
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
	
	/**
	 * Builds the top bar as a sprite anchored at its left-middle edge. Its children are positioned
	 * in the sprite's own space, which is why they use fTopBarHeight for y instead of a screen y.
	 */
	void creatTopBar(){
//sets-up sprite for top bar
		m_sprMenuTop = CCSprite.sprite("menu_top@2x.png");
        m_sprMenuTop.setAnchorPoint(0.0f, 0.5f);
        m_sprMenuTop.setPosition(0, winSize.height * Global.TOP_BAR_POS_Y);
        // Half the bar sprite's height, which is the vertical centre of the sprite in its own
        // coordinates. Every top-bar child uses it so they sit on one line.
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
		spCoin.setScaleX(Global.G_RY);
		spCoin.setPosition(winSize.width * 0.110f, fTopBarHeight);
		m_sprMenuTop.addChild(spCoin, 2);

		// The buy-coins item is anchored at its left edge and placed at the coin icon's x. It
		// opens coinsView, the same handler as the More Coins button and the popup's Buy button.
		btnBuyCoins = CCMenuItemImage.item("coin_behind@2x.png",
				"coin_behind@2x.png", this, "coinsView");
		btnBuyCoins.setAnchorPoint(0.0f, 0.5f);
		btnBuyCoins.setScaleX(Global.G_RY);
		btnBuyCoins.setPosition(spCoin.getPosition().x,fTopBarHeight);
		
	

		displayCoins = CCLabel.makeLabel("0", "Helvetica", 15);
		displayCoins.setPosition(winSize.width * 0.200f, fTopBarHeight);
		m_sprMenuTop.addChild(displayCoins, 2);
//sets-up sound button to toggle sound on/off
		CCMenuItem btnSoundOn = CCMenuItemImage.item("sound_on@2x.png", "sound_on@2x.png");

		CCMenuItem btnSoundOff = CCMenuItemImage.item("sound_off@2x.png", "sound_off@2x.png");

		// Index 0 of the toggle shows the sound-on image and index 1 the sound-off image. init and
		// sound() set the index from the stored "sound" preference, so the picture follows the
		// saved value.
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

	/**
	 * Builds a five-reel slot view. Each reel is a 20-symbol strip shown twice, one copy directly
	 * above the other, with fifteen win boxes laid over a 5 x 3 grid.
	 * 
	 * winSize must be set before this runs, because every reel, box and overlay position is
	 * derived from it.
	 */
	void creatMainView() {
		
		// m_arrSlot1 and m_arrSlot2 are filled in reel order below, one lower strip and one upper
		// copy per reel. moveRow later reads them by reel index.
		m_arrSlot1 = new ArrayList<CCColorLayer>();
		m_arrSlot2 = new ArrayList<CCColorLayer>();

		viewMain = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),
				winSize.width, winSize.height);

		m_spNull = CCSprite.sprite("null.png");

		// loadImages fills m_aLine and m_aWinBox before any win can be shown. addShowWinLines
		// indexes both arrays with the line number minus one.
		loadImages();
		
		
		// This sprite is only measured: its content size gives the symbol width and height for the
		// whole reel layout, and it is never added to the scene.
		CCSprite spTemp = CCSprite.sprite("slot/7_slot.png");
		
		
		// symbol image paths for the current game
		String strGameID = SharedPref.getStringValue("game_id", "");
		String str7 = strGameID+"/7_"+strGameID+".png";
		String strA = strGameID+"/A_"+strGameID+".png";
		String strBonus = strGameID+"/Bonus_"+strGameID+".png";
		String strDiamond = strGameID+"/Diamond_"+strGameID+".png";
		String strJ = strGameID+"/J_"+strGameID+".png";
		String strK = strGameID+"/K_"+strGameID+".png";
		String strLemon = strGameID+"/Lemon_"+strGameID+".png";
		String strQ = strGameID+"/Q_"+strGameID+".png";
		String strStar = strGameID+"/Star_"+strGameID+".png";
		String strWild = strGameID+"/Wild_"+strGameID+".png";
		
		float fWidth = spTemp.getContentSize().width;
		float fHeight = spTemp.getContentSize().height;
		gameViewPosY = winSize.height * 0.28f;
		// fSlotWidth is the horizontal pitch between reels, and fDeltaWidth is half the gap inside
		// one slot. For a symbol 100 wide the pitch is 117.5 and the delta 8.75. Reel 1's left
		// edge is then W/2 - 293.75 + 8.75 = W/2 - 285 and reel 5's right edge is W/2 + 285, so
		// the five reels sit centred with 17.5 gaps.
		float fSlotWidth = fWidth * 1.175f;
		float fDeltaWidth = fWidth*0.0875f;
				
		// Each strip is a transparent layer exactly 20 symbols tall. The reel is this strip plus
		// an identical copy stacked on top of it, so moveRow can slide the pair down and swap them
		// to give an endless column.
		slot1Set1 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),fWidth,20.0f*fHeight);
		slot1Set2 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),fWidth,20.0f*fHeight);
		ArrayList<CCSprite> arraySlot1 = new ArrayList<CCSprite>(20);
		
		CCSprite spSet1Temp1 = CCSprite.sprite(strJ);
		CCSprite spSet1Temp2 = CCSprite.sprite(str7);
		CCSprite spSet1Temp3 = CCSprite.sprite(strStar);
		CCSprite spSet1Temp4 = CCSprite.sprite(strA);
		CCSprite spSet1Temp5 = CCSprite.sprite(strLemon);
		CCSprite spSet1Temp6 = CCSprite.sprite(strDiamond);
		CCSprite spSet1Temp7 = CCSprite.sprite(strQ);
		CCSprite spSet1Temp8 = CCSprite.sprite(strLemon);
		CCSprite spSet1Temp9 = CCSprite.sprite(strJ);
		CCSprite spSet1Temp10 = CCSprite.sprite(strK);
		CCSprite spSet1Temp11 = CCSprite.sprite(strK);
		CCSprite spSet1Temp12 = CCSprite.sprite(strQ);
		CCSprite spSet1Temp13 = CCSprite.sprite(strStar);
		CCSprite spSet1Temp14 = CCSprite.sprite(strLemon);
		CCSprite spSet1Temp15 = CCSprite.sprite(strJ);
		CCSprite spSet1Temp16 = CCSprite.sprite(strA);
		CCSprite spSet1Temp17 = CCSprite.sprite(strStar);
		CCSprite spSet1Temp18 = CCSprite.sprite(strDiamond);
		CCSprite spSet1Temp19 = CCSprite.sprite(str7);
		CCSprite spSet1Temp20 = CCSprite.sprite(strJ);
		
		arraySlot1.add(spSet1Temp1);
		arraySlot1.add(spSet1Temp2);
		arraySlot1.add(spSet1Temp3);
		arraySlot1.add(spSet1Temp4);
		arraySlot1.add(spSet1Temp5);
		arraySlot1.add(spSet1Temp6);
		arraySlot1.add(spSet1Temp7);
		arraySlot1.add(spSet1Temp8);
		arraySlot1.add(spSet1Temp9);
		arraySlot1.add(spSet1Temp10);
		arraySlot1.add(spSet1Temp11);
		arraySlot1.add(spSet1Temp12);
		arraySlot1.add(spSet1Temp13);
		arraySlot1.add(spSet1Temp14);
		arraySlot1.add(spSet1Temp15);
		arraySlot1.add(spSet1Temp16);
		arraySlot1.add(spSet1Temp17);
		arraySlot1.add(spSet1Temp18);
		arraySlot1.add(spSet1Temp19);
		arraySlot1.add(spSet1Temp20);
		
		
		for (int i = 0; i < 20; i++)
		{
			CCSprite sprite = arraySlot1.get(i);
			// The x is the strip's horizontal centre, and the y puts symbol i at the middle of the
			// i-th cell from the bottom. Index 0 is therefore the lowest symbol and index 19 the
			// top one.
			sprite.setPosition(0.5f*fWidth, (i+0.5f)*fHeight);
			sprite.setScaleX(Global.G_RY);
			slot1Set1.addChild(sprite);
			// A node has one parent, so the upper strip shows the symbol through a sprite of its own.
			CCSprite copy = new CCSprite(sprite.getTexture());
			copy.setPosition(sprite.getPosition());
			copy.setScaleX(Global.G_RY);
			slot1Set2.addChild(copy);
		}
		
		
		// The reel's left edge is the centre line minus 2.5 slot pitches plus the inner margin.
		// Reels 2 to 5 use 1.5, 0.5, -0.5 and -1.5 pitches, which gives five equally spaced
		// columns.
		slot1Set1.setPosition((winSize.width*0.5f-2.5f*fSlotWidth)+fDeltaWidth, gameViewPosY);
		// The copy starts exactly one strip height above the lower strip, so the two form one
		// continuous 40-symbol column before any movement.
		slot1Set2.setPosition(CGPoint.ccpAdd(slot1Set1.getPosition(), CGPoint.ccp(0.0f, 20.0f*fHeight)));
		
		m_arrSlot1.add(slot1Set1);
		m_arrSlot2.add(slot1Set2);
		
		
		viewMain.addChild(slot1Set1,2);
		viewMain.addChild(slot1Set2,2);
		
		
		slot2Set1 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),fWidth,20.0f*fHeight);
		slot2Set2 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),fWidth,20.0f*fHeight);
		ArrayList<CCSprite> arraySlot2 = new ArrayList<CCSprite>(20);
		
		CCSprite spSet2Temp1 = CCSprite.sprite(strStar);    
		CCSprite spSet2Temp2 = CCSprite.sprite(strJ);  
		CCSprite spSet2Temp3 = CCSprite.sprite(strLemon); 
		CCSprite spSet2Temp4 = CCSprite.sprite(strJ); 
		CCSprite spSet2Temp5 = CCSprite.sprite(strQ); 
		CCSprite spSet2Temp6 = CCSprite.sprite(strK); 
		CCSprite spSet2Temp7 = CCSprite.sprite(strDiamond); 
		CCSprite spSet2Temp8 = CCSprite.sprite(str7); 
		CCSprite spSet2Temp9 = CCSprite.sprite(strWild); 
		CCSprite spSet2Temp10 = CCSprite.sprite(strK); 
		CCSprite spSet2Temp11 = CCSprite.sprite(strStar); 
		CCSprite spSet2Temp12 = CCSprite.sprite(str7); 
		CCSprite spSet2Temp13 = CCSprite.sprite(strBonus); 
		CCSprite spSet2Temp14 = CCSprite.sprite(strA); 
		CCSprite spSet2Temp15 = CCSprite.sprite(strDiamond); 
		CCSprite spSet2Temp16 = CCSprite.sprite(strJ); 
		CCSprite spSet2Temp17 = CCSprite.sprite(strLemon); 
		CCSprite spSet2Temp18 = CCSprite.sprite(strQ); 
		CCSprite spSet2Temp19 = CCSprite.sprite(strStar); 
		CCSprite spSet2Temp20 = CCSprite.sprite(strK); 
		
		
		arraySlot2.add(spSet2Temp1);
		arraySlot2.add(spSet2Temp2);
		arraySlot2.add(spSet2Temp3);
		arraySlot2.add(spSet2Temp4);
		arraySlot2.add(spSet2Temp5);
		arraySlot2.add(spSet2Temp6);
		arraySlot2.add(spSet2Temp7);
		arraySlot2.add(spSet2Temp8);
		arraySlot2.add(spSet2Temp9);
		arraySlot2.add(spSet2Temp10);
		arraySlot2.add(spSet2Temp11);
		arraySlot2.add(spSet2Temp12);
		arraySlot2.add(spSet2Temp13);
		arraySlot2.add(spSet2Temp14);
		arraySlot2.add(spSet2Temp15);
		arraySlot2.add(spSet2Temp16);
		arraySlot2.add(spSet2Temp17);
		arraySlot2.add(spSet2Temp18);
		arraySlot2.add(spSet2Temp19);
		arraySlot2.add(spSet2Temp20);

		for (int i = 0; i < 20; i++)
		{
			CCSprite sprite = arraySlot2.get(i);
			sprite.setPosition(0.5f*fWidth, (i+0.5f)*fHeight);
			sprite.setScaleX(Global.G_RY);
			slot2Set1.addChild(sprite);
			CCSprite copy = new CCSprite(sprite.getTexture());
			copy.setPosition(sprite.getPosition());
			copy.setScaleX(Global.G_RY);
			slot2Set2.addChild(copy);
		}
		
		
		// Same layout as reel 1, one slot pitch further right; the later reels repeat it with 0.5,
		// -0.5 and -1.5 pitches.
		slot2Set1.setPosition((winSize.width*0.5f-1.5f*fSlotWidth)+fDeltaWidth, gameViewPosY);
		slot2Set2.setPosition(CGPoint.ccpAdd(slot2Set1.getPosition(), CGPoint.ccp(0.0f, 20.0f*fHeight)));
		m_arrSlot1.add(slot2Set1);
		m_arrSlot2.add(slot2Set2);
		
		
		viewMain.addChild(slot2Set1,2);
		viewMain.addChild(slot2Set2,2);
		
		
		slot3Set1 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),fWidth,20.0f*fHeight);
		slot3Set2 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),fWidth,20.0f*fHeight);
		ArrayList<CCSprite> arrayslot3 = new ArrayList<CCSprite>(20);
		
		//sprite pick order is bottom to top
		CCSprite spSet3Temp1 = CCSprite.sprite(strWild);   
		CCSprite spSet3Temp2 = CCSprite.sprite(strJ);   
		CCSprite spSet3Temp3 = CCSprite.sprite(strLemon);   
		CCSprite spSet3Temp4 = CCSprite.sprite(strDiamond);   
		CCSprite spSet3Temp5 = CCSprite.sprite(strK); 
		CCSprite spSet3Temp6 = CCSprite.sprite(strQ); 
		CCSprite spSet3Temp7 = CCSprite.sprite(strA); 
		CCSprite spSet3Temp8 = CCSprite.sprite(strK); 
		CCSprite spSet3Temp9 = CCSprite.sprite(str7); 
		CCSprite spSet3Temp10 = CCSprite.sprite(strLemon); 
		CCSprite spSet3Temp11 = CCSprite.sprite(strJ); 
		CCSprite spSet3Temp12 = CCSprite.sprite(str7); 
		CCSprite spSet3Temp13 = CCSprite.sprite(strStar); 
		CCSprite spSet3Temp14 = CCSprite.sprite(strA); 
		CCSprite spSet3Temp15 = CCSprite.sprite(strBonus); 
		CCSprite spSet3Temp16 = CCSprite.sprite(strDiamond); 
		CCSprite spSet3Temp17 = CCSprite.sprite(strQ); 
		CCSprite spSet3Temp18 = CCSprite.sprite(strLemon); 
		CCSprite spSet3Temp19 = CCSprite.sprite(strJ); 
		CCSprite spSet3Temp20 = CCSprite.sprite(strK); 
		
		arrayslot3.add(spSet3Temp1);
		arrayslot3.add(spSet3Temp2);
		arrayslot3.add(spSet3Temp3);
		arrayslot3.add(spSet3Temp4);
		arrayslot3.add(spSet3Temp5);
		arrayslot3.add(spSet3Temp6);
		arrayslot3.add(spSet3Temp7);
		arrayslot3.add(spSet3Temp8);
		arrayslot3.add(spSet3Temp9);
		arrayslot3.add(spSet3Temp10);
		arrayslot3.add(spSet3Temp11);
		arrayslot3.add(spSet3Temp12);
		arrayslot3.add(spSet3Temp13);
		arrayslot3.add(spSet3Temp14);
		arrayslot3.add(spSet3Temp15);
		arrayslot3.add(spSet3Temp16);
		arrayslot3.add(spSet3Temp17);
		arrayslot3.add(spSet3Temp18);
		arrayslot3.add(spSet3Temp19);
		arrayslot3.add(spSet3Temp20);

		for (int i = 0; i < 20; i++)
		{
			CCSprite sprite = arrayslot3.get(i);
			sprite.setPosition(0.5f*fWidth, (i+0.5f)*fHeight);
			sprite.setScaleX(Global.G_RY);
			slot3Set1.addChild(sprite);
			CCSprite copy = new CCSprite(sprite.getTexture());
			copy.setPosition(sprite.getPosition());
			copy.setScaleX(Global.G_RY);
			slot3Set2.addChild(copy);
		}
		
		
		slot3Set1.setPosition((winSize.width*0.5f-0.5f*fSlotWidth)+fDeltaWidth, gameViewPosY);
		slot3Set2.setPosition(CGPoint.ccpAdd(slot3Set1.getPosition(), CGPoint.ccp(0.0f, 20.0f*fHeight)));
		m_arrSlot1.add(slot3Set1);
		m_arrSlot2.add(slot3Set2);
		
		
		viewMain.addChild(slot3Set1,2);
		viewMain.addChild(slot3Set2,2);
		
		
		slot4Set1 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),fWidth,20.0f*fHeight);
		slot4Set2 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),fWidth,20.0f*fHeight);
		ArrayList<CCSprite> arrayslot4 = new ArrayList<CCSprite>(20);
		
		CCSprite spSet4Temp1 = CCSprite.sprite(strK);   
		CCSprite spSet4Temp2 = CCSprite.sprite(strQ);   
		CCSprite spSet4Temp3 = CCSprite.sprite(strStar);   
		CCSprite spSet4Temp4 = CCSprite.sprite(strWild);  
		CCSprite spSet4Temp5 = CCSprite.sprite(strJ); 
		CCSprite spSet4Temp6 = CCSprite.sprite(strA); 
		CCSprite spSet4Temp7 = CCSprite.sprite(strBonus); 
		CCSprite spSet4Temp8 = CCSprite.sprite(strDiamond); 
		CCSprite spSet4Temp9 = CCSprite.sprite(str7); 
		CCSprite spSet4Temp10 = CCSprite.sprite(strJ); 
		CCSprite spSet4Temp11 = CCSprite.sprite(strStar); 
		CCSprite spSet4Temp12 = CCSprite.sprite(strJ); 
		CCSprite spSet4Temp13 = CCSprite.sprite(strBonus); 
		CCSprite spSet4Temp14 = CCSprite.sprite(strDiamond); 
		CCSprite spSet4Temp15 = CCSprite.sprite(strK); 
		CCSprite spSet4Temp16 = CCSprite.sprite(strQ); 
		CCSprite spSet4Temp17 = CCSprite.sprite(strA); 
		CCSprite spSet4Temp18 = CCSprite.sprite(strK); 
		CCSprite spSet4Temp19 = CCSprite.sprite(str7); 
		CCSprite spSet4Temp20 = CCSprite.sprite(strLemon); 
		
		arrayslot4.add(spSet4Temp1);
		arrayslot4.add(spSet4Temp2);
		arrayslot4.add(spSet4Temp3);
		arrayslot4.add(spSet4Temp4);
		arrayslot4.add(spSet4Temp5);
		arrayslot4.add(spSet4Temp6);
		arrayslot4.add(spSet4Temp7);
		arrayslot4.add(spSet4Temp8);
		arrayslot4.add(spSet4Temp9);
		arrayslot4.add(spSet4Temp10);
		arrayslot4.add(spSet4Temp11);
		arrayslot4.add(spSet4Temp12);
		arrayslot4.add(spSet4Temp13);
		arrayslot4.add(spSet4Temp14);
		arrayslot4.add(spSet4Temp15);
		arrayslot4.add(spSet4Temp16);
		arrayslot4.add(spSet4Temp17);
		arrayslot4.add(spSet4Temp18);
		arrayslot4.add(spSet4Temp19);
		arrayslot4.add(spSet4Temp20);

		for (int i = 0; i < 20; i++)
		{
			CCSprite sprite = arrayslot4.get(i);
			sprite.setPosition(0.5f*fWidth, (i+0.5f)*fHeight);
			sprite.setScaleX(Global.G_RY);
			slot4Set1.addChild(sprite);
			CCSprite copy = new CCSprite(sprite.getTexture());
			copy.setPosition(sprite.getPosition());
			copy.setScaleX(Global.G_RY);
			slot4Set2.addChild(copy);
		}
		
		slot4Set1.setPosition((winSize.width*0.5f+0.5f*fSlotWidth)+fDeltaWidth, gameViewPosY);
		slot4Set2.setPosition(CGPoint.ccpAdd(slot4Set1.getPosition(), CGPoint.ccp(0.0f, 20.0f*fHeight)));
		m_arrSlot1.add(slot4Set1);
		m_arrSlot2.add(slot4Set2);
		
		
		viewMain.addChild(slot4Set1,2);
		viewMain.addChild(slot4Set2,2);
		
		
		slot5Set1 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),fWidth,20.0f*fHeight);
		slot5Set2 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),fWidth,20.0f*fHeight);
		ArrayList<CCSprite> arrayslot5 = new ArrayList<CCSprite>(20);
		
		CCSprite spSet5Temp1 = CCSprite.sprite(strStar);   
		CCSprite spSet5Temp2 = CCSprite.sprite(str7);  
		CCSprite spSet5Temp3 = CCSprite.sprite(strBonus); 
		CCSprite spSet5Temp4 = CCSprite.sprite(strA);  
		CCSprite spSet5Temp5 = CCSprite.sprite(strDiamond); 
		CCSprite spSet5Temp6 = CCSprite.sprite(strJ); 
		CCSprite spSet5Temp7 = CCSprite.sprite(strLemon); 
		CCSprite spSet5Temp8 = CCSprite.sprite(strQ); 
		CCSprite spSet5Temp9 = CCSprite.sprite(strStar); 
		CCSprite spSet5Temp10 = CCSprite.sprite(strK); 
		CCSprite spSet5Temp11 = CCSprite.sprite(strStar); 
		CCSprite spSet5Temp12 = CCSprite.sprite(strWild); 
		CCSprite spSet5Temp13 = CCSprite.sprite(strLemon); 
		CCSprite spSet5Temp14 = CCSprite.sprite(strJ); 
		CCSprite spSet5Temp15 = CCSprite.sprite(strQ); 
		CCSprite spSet5Temp16 = CCSprite.sprite(strK); 
		CCSprite spSet5Temp17 = CCSprite.sprite(strDiamond); 
		CCSprite spSet5Temp18 = CCSprite.sprite(str7); 
		CCSprite spSet5Temp19 = CCSprite.sprite(strA); 
		CCSprite spSet5Temp20 = CCSprite.sprite(strBonus); 
		
		arrayslot5.add(spSet5Temp1);
		arrayslot5.add(spSet5Temp2);
		arrayslot5.add(spSet5Temp3);
		arrayslot5.add(spSet5Temp4);
		arrayslot5.add(spSet5Temp5);
		arrayslot5.add(spSet5Temp6);
		arrayslot5.add(spSet5Temp7);
		arrayslot5.add(spSet5Temp8);
		arrayslot5.add(spSet5Temp9);
		arrayslot5.add(spSet5Temp10);
		arrayslot5.add(spSet5Temp11);
		arrayslot5.add(spSet5Temp12);
		arrayslot5.add(spSet5Temp13);
		arrayslot5.add(spSet5Temp14);
		arrayslot5.add(spSet5Temp15);
		arrayslot5.add(spSet5Temp16);
		arrayslot5.add(spSet5Temp17);
		arrayslot5.add(spSet5Temp18);
		arrayslot5.add(spSet5Temp19);
		arrayslot5.add(spSet5Temp20);
		
		for (int i = 0; i < 20; i++)
		{
			CCSprite sprite = arrayslot5.get(i);
			sprite.setPosition(0.5f*fWidth, (i+0.5f)*fHeight);
			sprite.setScaleX(Global.G_RY);
			slot5Set1.addChild(sprite);
			CCSprite copy = new CCSprite(sprite.getTexture());
			copy.setPosition(sprite.getPosition());
			copy.setScaleX(Global.G_RY);
			slot5Set2.addChild(copy);
		}
		
		slot5Set1.setPosition((winSize.width*0.5f+1.5f*fSlotWidth)+fDeltaWidth, gameViewPosY);
		slot5Set2.setPosition(CGPoint.ccpAdd(slot5Set1.getPosition(), CGPoint.ccp(0.0f, 20.0f*fHeight)));
		m_arrSlot1.add(slot5Set1);
		m_arrSlot2.add(slot5Set2);
		
		
		
		viewMain.addChild(slot5Set1,2);
		viewMain.addChild(slot5Set2,2);
		
		
		//creat the game overlay behind the slots
		CCSprite spGameBack = CCSprite.sprite("game_overlay@2x.png");
		spGameBack.setAnchorPoint(0.5f, 0.0f);
		spGameBack.setPosition(winSize.width*0.5f, gameViewPosY);
		viewMain.addChild(spGameBack,0);
		
		//creat the left spacer
		CCSprite spSpaceLeft = CCSprite.sprite("spacer_left@2x.png");
		spSpaceLeft.setAnchorPoint(0.0f, 0.0f);
		spSpaceLeft.setPosition(0.0f, gameViewPosY);
		viewMain.addChild(spSpaceLeft,0);
		
		//creat the right spacer
		CCSprite spSpaceRight = CCSprite.sprite("spacer_left@2x.png");
		spSpaceRight.setAnchorPoint(1.0f, 0.0f);
		spSpaceRight.setPosition(winSize.width, gameViewPosY);
		viewMain.addChild(spSpaceRight,0);
		
		
		
		// showWin is drawn at z 5 above the boxes. Its starting texture is replaced by the blank
		// one in init, and later by line pictures from changeLines, changeAllLines and
		// addShowWinLines.
		showWin = CCSprite.sprite("30_line20@2x.png");
		showWin.setPosition(winSize.width * 0.5f, winSize.height * 0.6f);
		viewMain.addChild(showWin,5);
		
		// The box height sets the three row centres at 0.5, 1.5 and 2.5 box heights above
		// gameViewPosY, for the bottom, middle and top rows.
		float fBoxHeight = CCSprite.sprite("box_1@2x.png").getContentSize().height;
		
		// Each box is centred on its reel: the reel's left edge plus half the symbol width. Boxes
		// 1 to 5 take the top row.
		winBox1 = CCSprite.sprite("box_1@2x.png");
		winBox1.setPosition(slot1Set1.getPosition().x+0.5f*fWidth, gameViewPosY+2.5f*fBoxHeight);
		winBox1.setScaleX(Global.G_RY);
		viewMain.addChild(winBox1,3);
		
		winBox2 = CCSprite.sprite("box_1@2x.png");
		winBox2.setPosition(slot2Set1.getPosition().x+0.5f*fWidth, gameViewPosY+2.5f*fBoxHeight);
		winBox2.setScaleX(Global.G_RY);
		viewMain.addChild(winBox2,3);
		
		winBox3 = CCSprite.sprite("box_1@2x.png");
		winBox3.setPosition(slot3Set1.getPosition().x+0.5f*fWidth, gameViewPosY+2.5f*fBoxHeight);
		winBox3.setScaleX(Global.G_RY);
		viewMain.addChild(winBox3,3);
		
		winBox4 = CCSprite.sprite("box_1@2x.png");
		winBox4.setPosition(slot4Set1.getPosition().x+0.5f*fWidth, gameViewPosY+2.5f*fBoxHeight);
		winBox4.setScaleX(Global.G_RY);
		viewMain.addChild(winBox4,3);
		
		winBox5 = CCSprite.sprite("box_1@2x.png");
		winBox5.setPosition(slot5Set1.getPosition().x+0.5f*fWidth, gameViewPosY+2.5f*fBoxHeight);
		winBox5.setScaleX(Global.G_RY);
		viewMain.addChild(winBox5,3);
		
		winBox6 = CCSprite.sprite("box_1@2x.png");
		winBox6.setPosition(slot1Set1.getPosition().x+0.5f*fWidth, gameViewPosY+1.5f*fBoxHeight);
		winBox6.setScaleX(Global.G_RY);
		viewMain.addChild(winBox6,3);
		
		winBox7 = CCSprite.sprite("box_1@2x.png");
		winBox7.setPosition(slot2Set1.getPosition().x+0.5f*fWidth, gameViewPosY+1.5f*fBoxHeight);
		winBox7.setScaleX(Global.G_RY);
		viewMain.addChild(winBox7,3);
		
		winBox8 = CCSprite.sprite("box_1@2x.png");
		winBox8.setPosition(slot3Set1.getPosition().x+0.5f*fWidth, gameViewPosY+1.5f*fBoxHeight);
		winBox8.setScaleX(Global.G_RY);
		viewMain.addChild(winBox8,3);
		
		winBox9 = CCSprite.sprite("box_1@2x.png");
		winBox9.setPosition(slot4Set1.getPosition().x+0.5f*fWidth, gameViewPosY+1.5f*fBoxHeight);
		winBox9.setScaleX(Global.G_RY);
		viewMain.addChild(winBox9,3);
		
		winBox10 = CCSprite.sprite("box_1@2x.png");
		winBox10.setPosition(slot5Set1.getPosition().x+0.5f*fWidth, gameViewPosY+1.5f*fBoxHeight);
		winBox10.setScaleX(Global.G_RY);
		viewMain.addChild(winBox10,3);
		
		winBox11 = CCSprite.sprite("box_1@2x.png");
		winBox11.setPosition(slot1Set1.getPosition().x+0.5f*fWidth, gameViewPosY+0.5f*fBoxHeight);
		winBox11.setScaleX(Global.G_RY);
		viewMain.addChild(winBox11,3);
		
		winBox12 = CCSprite.sprite("box_1@2x.png");
		winBox12.setPosition(slot2Set1.getPosition().x+0.5f*fWidth, gameViewPosY+0.5f*fBoxHeight);
		winBox12.setScaleX(Global.G_RY);
		viewMain.addChild(winBox12,3);
		
		winBox13 = CCSprite.sprite("box_1@2x.png");
		winBox13.setPosition(slot3Set1.getPosition().x+0.5f*fWidth, gameViewPosY+0.5f*fBoxHeight);
		winBox13.setScaleX(Global.G_RY);
		viewMain.addChild(winBox13,3);
		
		winBox14 = CCSprite.sprite("box_1@2x.png");
		winBox14.setPosition(slot4Set1.getPosition().x+0.5f*fWidth, gameViewPosY+0.5f*fBoxHeight);
		winBox14.setScaleX(Global.G_RY);
		viewMain.addChild(winBox14,3);
		
		winBox15 = CCSprite.sprite("box_1@2x.png");
		winBox15.setPosition(slot5Set1.getPosition().x+0.5f*fWidth, gameViewPosY+0.5f*fBoxHeight);
		winBox15.setScaleX(Global.G_RY);
		viewMain.addChild(winBox15,3);

		
		
		// The reel view is added at z 1, under the bars at z 3 and the popups at z 100.
		addChild(viewMain, 1);
		viewMain.setPosition(0, 0);
	}
	
	
	
	/**
	 * Fills indexes 0 to 29, so index line-1 holds line N's overlay picture and box texture. Both
	 * arrays must already hold 30 slots for this loop.
	 */
	void loadImages(){
		String strName;
		for (int i=0;i<30;i++){
		    strName = String.format("30_line%d@2x.png", i+1); 
			m_aLine[i] = CCSprite.sprite(strName);
			strName = String.format("box_%d@2x.png", i+1); 
			m_aWinBox[i] =  CCSprite.sprite(strName);
		}
	}

	/**
	 * Builds the pay table overlay. The numbers it shows are plain label text; the payouts
	 * actually paid are the payout_2 to payout_5 arrays in checkIfWon, so a change to one needs
	 * the same change in the other.
	 */
	void creatPayTableView()
	{
		int fontSize = 20;
		viewPayTable = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),
				winSize.width, winSize.height);
		CCSprite spBack = CCSprite.sprite("feature_overlay@2x.png");
		spBack.setPosition(winSize.width / 2, winSize.height / 2);
		viewPayTable.addChild(spBack, 0);

		CCSprite spTitle = CCSprite.sprite("text_paytable@2x.png");
		spTitle.setPosition(winSize.width / 2, winSize.height * 0.88f);
		spTitle.setScaleX(Global.G_RY);
		viewPayTable.addChild(spTitle, 1);

		CCLabel lblTop = CCLabel.makeLabel(
				"All line payouts are multiplied by line bet", "Helvetica",
				fontSize * 1.2f);
		lblTop.setPosition(winSize.width / 2, winSize.height * 0.8f);
		viewPayTable.addChild(lblTop, 1);

		CCColorLayer layerA = CCColorLayer.node(
				ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f,
				winSize.height * 0.25f);
		// These sizes come from layerA but are reused for the K, Q, J, Diamond, 7, Lemon and Star
		// layers, which are built with the same quarter-screen size.
		float fWidth = layerA.getContentSize().width;
		float fHeight = layerA.getContentSize().height;

		// symbol - A
		imgA = CCSprite.sprite("slotitem_A@2x.png");
		imgA.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		imgA.setScaleX(Global.G_RY);
		layerA.addChild(imgA, 1);

		// Each row pairs a match count with its multiplier of the line bet. For example, "3" with
		// "10" matches payout_3 for A in checkIfWon.
		CCLabel lblA_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		lblA_3.setPosition(fWidth * 0.55f, fHeight * 0.3f);
		layerA.addChild(lblA_3, 1);

		CCLabel lblA_3_Value = CCLabel.makeLabel("10", "Helvetica", fontSize);
		lblA_3_Value.setPosition(fWidth * 0.7f, fHeight * 0.3f);
		layerA.addChild(lblA_3_Value, 1);

		CCLabel lblA_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblA_4.setPosition(fWidth * 0.55f, fHeight * 0.5f);
		layerA.addChild(lblA_4, 1);

		CCLabel lblA_4_Value = CCLabel.makeLabel("20", "Helvetica", fontSize);
		lblA_4_Value.setPosition(fWidth * 0.7f, fHeight * 0.5f);
		layerA.addChild(lblA_4_Value, 1);

		CCLabel lblA_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblA_5.setPosition(fWidth * 0.55f, fHeight * 0.7f);
		layerA.addChild(lblA_5, 1);

		CCLabel lblA_5_Value = CCLabel.makeLabel("40", "Helvetica", fontSize);
		lblA_5_Value.setPosition(fWidth * 0.7f, fHeight * 0.7f);
		layerA.addChild(lblA_5_Value, 1);

		// The four symbol columns sit at 5%, 28%, 51% and 74% of the width. The lower row of cards
		// sits at 30% of the height and the upper row at 55%.
		layerA.setPosition(winSize.width * 0.05f, winSize.height * 0.3f);
		viewPayTable.addChild(layerA, 2);

		CCColorLayer layerK = CCColorLayer.node(
				ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f,
				winSize.height * 0.25f);

		// symbol - K
		imgK = CCSprite.sprite("slotitem_K@2x.png");
		imgK.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		imgK.setScaleX(Global.G_RY);
		layerK.addChild(imgK, 1);

		CCLabel lblK_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		lblK_3.setPosition(fWidth * 0.55f, fHeight * 0.3f);
		layerK.addChild(lblK_3, 1);

		CCLabel lblK_3_Value = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblK_3_Value.setPosition(fWidth * 0.7f, fHeight * 0.3f);
		layerK.addChild(lblK_3_Value, 1);

		CCLabel lblK_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblK_4.setPosition(fWidth * 0.55f, fHeight * 0.5f);
		layerK.addChild(lblK_4, 1);

		CCLabel lblK_4_Value = CCLabel.makeLabel("10", "Helvetica", fontSize);
		lblK_4_Value.setPosition(fWidth * 0.7f, fHeight * 0.5f);
		layerK.addChild(lblK_4_Value, 1);

		CCLabel lblK_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblK_5.setPosition(fWidth * 0.55f, fHeight * 0.7f);
		layerK.addChild(lblK_5, 1);

		CCLabel lblK_5_Value = CCLabel.makeLabel("20", "Helvetica", fontSize);
		lblK_5_Value.setPosition(fWidth * 0.7f, fHeight * 0.7f);
		layerK.addChild(lblK_5_Value, 1);

		layerK.setPosition(winSize.width * 0.28f, winSize.height * 0.3f);
		viewPayTable.addChild(layerK, 2);

		// symbol Q

		CCColorLayer layerQ = CCColorLayer.node(
				ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f,
				winSize.height * 0.25f);

		imgQ = CCSprite.sprite("slotitem_Q@2x.png");
		imgQ.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		imgQ.setScaleX(Global.G_RY);
		layerQ.addChild(imgQ, 1);

		// Q, J and Star have four rows instead of three, because checkIfWon also pays two of a
		// kind for these three symbols. Their rows are spaced at 0.2 to 0.8 of the card height.
		CCLabel lblQ_2 = CCLabel.makeLabel("2", "Helvetica", fontSize);
		lblQ_2.setPosition(fWidth * 0.55f, fHeight * 0.2f);
		layerQ.addChild(lblQ_2, 1);

		CCLabel lblQ_2_Value = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblQ_2_Value.setPosition(fWidth * 0.7f, fHeight * 0.2f);
		layerQ.addChild(lblQ_2_Value, 1);

		CCLabel lblQ_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		lblQ_3.setPosition(fWidth * 0.55f, fHeight * 0.4f);
		layerQ.addChild(lblQ_3, 1);

		CCLabel lblQ_3_Value = CCLabel.makeLabel("8", "Helvetica", fontSize);
		lblQ_3_Value.setPosition(fWidth * 0.7f, fHeight * 0.4f);
		layerQ.addChild(lblQ_3_Value, 1);

		CCLabel lblQ_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblQ_4.setPosition(fWidth * 0.55f, fHeight * 0.6f);
		layerQ.addChild(lblQ_4, 1);

		CCLabel lblQ_4_Value = CCLabel.makeLabel("16", "Helvetica", fontSize);
		lblQ_4_Value.setPosition(fWidth * 0.7f, fHeight * 0.6f);
		layerQ.addChild(lblQ_4_Value, 1);

		CCLabel lblQ_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblQ_5.setPosition(fWidth * 0.55f, fHeight * 0.8f);
		layerQ.addChild(lblQ_5, 1);

		CCLabel lblQ_5_Value = CCLabel.makeLabel("32", "Helvetica", fontSize);
		lblQ_5_Value.setPosition(fWidth * 0.7f, fHeight * 0.8f);
		layerQ.addChild(lblQ_5_Value, 1);

		layerQ.setPosition(winSize.width * 0.51f, winSize.height * 0.3f);
		viewPayTable.addChild(layerQ, 2);

		// symbol J

		CCColorLayer layerJ = CCColorLayer.node(
				ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f,
				winSize.height * 0.25f);

		imgJ = CCSprite.sprite("slotitem_J@2x.png");
		imgJ.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		imgJ.setScaleX(Global.G_RY);
		layerJ.addChild(imgJ, 1);

		CCLabel lblJ_2 = CCLabel.makeLabel("2", "Helvetica", fontSize);
		lblJ_2.setPosition(fWidth * 0.55f, fHeight * 0.2f);
		layerJ.addChild(lblJ_2, 1);

		CCLabel lblJ_2_Value = CCLabel.makeLabel("2", "Helvetica", fontSize);
		lblJ_2_Value.setPosition(fWidth * 0.7f, fHeight * 0.2f);
		layerJ.addChild(lblJ_2_Value, 1);

		CCLabel lblJ_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		lblJ_3.setPosition(fWidth * 0.55f, fHeight * 0.4f);
		layerJ.addChild(lblJ_3, 1);

		CCLabel lblJ_3_Value = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblJ_3_Value.setPosition(fWidth * 0.7f, fHeight * 0.4f);
		layerJ.addChild(lblJ_3_Value, 1);

		CCLabel lblJ_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblJ_4.setPosition(fWidth * 0.55f, fHeight * 0.6f);
		layerJ.addChild(lblJ_4, 1);

		CCLabel lblJ_4_Value = CCLabel.makeLabel("8", "Helvetica", fontSize);
		lblJ_4_Value.setPosition(fWidth * 0.7f, fHeight * 0.6f);
		layerJ.addChild(lblJ_4_Value, 1);

		CCLabel lblJ_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblJ_5.setPosition(fWidth * 0.55f, fHeight * 0.8f);
		layerJ.addChild(lblJ_5, 1);

		CCLabel lblJ_5_Value = CCLabel.makeLabel("16", "Helvetica", fontSize);
		lblJ_5_Value.setPosition(fWidth * 0.7f, fHeight * 0.8f);
		layerJ.addChild(lblJ_5_Value, 1);

		layerJ.setPosition(winSize.width * 0.74f, winSize.height * 0.3f);
		viewPayTable.addChild(layerJ, 2);

		// symbol - Diamond

		CCColorLayer layerDiamond = CCColorLayer.node(
				ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f,
				winSize.height * 0.25f);
		imgDiamond = CCSprite.sprite("slotitem_Diamond@2x.png");
		imgDiamond.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		imgDiamond.setScaleX(Global.G_RY);
		layerDiamond.addChild(imgDiamond, 1);

		CCLabel lblDiamond_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		lblDiamond_3.setPosition(fWidth * 0.55f, fHeight * 0.3f);
		layerDiamond.addChild(lblDiamond_3, 1);

		CCLabel lblDiamond_3_Value = CCLabel.makeLabel("100", "Helvetica",
				fontSize);
		lblDiamond_3_Value.setPosition(fWidth * 0.7f, fHeight * 0.3f);
		layerDiamond.addChild(lblDiamond_3_Value, 1);

		CCLabel lblDiamond_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblDiamond_4.setPosition(fWidth * 0.55f, fHeight * 0.5f);
		layerDiamond.addChild(lblDiamond_4, 1);

		CCLabel lblDiamond_4_Value = CCLabel.makeLabel("200", "Helvetica",
				fontSize);
		lblDiamond_4_Value.setPosition(fWidth * 0.7f, fHeight * 0.5f);
		layerDiamond.addChild(lblDiamond_4_Value, 1);

		CCLabel lblDiamond_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblDiamond_5.setPosition(fWidth * 0.55f, fHeight * 0.7f);
		layerDiamond.addChild(lblDiamond_5, 1);

		CCLabel lblDiamond_5_Value = CCLabel.makeLabel("400", "Helvetica",
				fontSize);
		lblDiamond_5_Value.setPosition(fWidth * 0.7f, fHeight * 0.7f);
		layerDiamond.addChild(lblDiamond_5_Value, 1);

		layerDiamond.setPosition(winSize.width * 0.05f, winSize.height * 0.55f);
		viewPayTable.addChild(layerDiamond, 2);

		// symbol - number 7
		CCColorLayer layer7 = CCColorLayer.node(
				ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f,
				winSize.height * 0.25f);
		img7 = CCSprite.sprite("slotitem_7@2x.png");
		img7.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		img7.setScaleX(Global.G_RY);
		layer7.addChild(img7, 1);

		CCLabel lbl7_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		lbl7_3.setPosition(fWidth * 0.55f, fHeight * 0.3f);
		layer7.addChild(lbl7_3, 1);

		CCLabel lbl7_3_Value = CCLabel.makeLabel("25", "Helvetica", fontSize);
		lbl7_3_Value.setPosition(fWidth * 0.7f, fHeight * 0.3f);
		layer7.addChild(lbl7_3_Value, 1);

		CCLabel lbl7_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lbl7_4.setPosition(fWidth * 0.55f, fHeight * 0.5f);
		layer7.addChild(lbl7_4, 1);

		CCLabel lbl7_4_Value = CCLabel.makeLabel("50", "Helvetica", fontSize);
		lbl7_4_Value.setPosition(fWidth * 0.7f, fHeight * 0.5f);
		layer7.addChild(lbl7_4_Value, 1);

		CCLabel lbl7_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lbl7_5.setPosition(fWidth * 0.55f, fHeight * 0.7f);
		layer7.addChild(lbl7_5, 1);

		CCLabel lbl7_5_Value = CCLabel.makeLabel("100", "Helvetica", fontSize);
		lbl7_5_Value.setPosition(fWidth * 0.7f, fHeight * 0.7f);
		layer7.addChild(lbl7_5_Value, 1);

		layer7.setPosition(winSize.width * 0.28f, winSize.height * 0.55f);
		viewPayTable.addChild(layer7, 2);

		// symbols - Lemon

		CCColorLayer layerLemon = CCColorLayer.node(
				ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f,
				winSize.height * 0.25f);

		imgLemon = CCSprite.sprite("slotitem_Lemon@2x.png");
		imgLemon.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		imgLemon.setScaleX(Global.G_RY);
		layerLemon.addChild(imgLemon, 1);

		CCLabel lblLemon_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		lblLemon_3.setPosition(fWidth * 0.55f, fHeight * 0.3f);
		layerLemon.addChild(lblLemon_3, 1);

		CCLabel lblLemon_3_Value = CCLabel.makeLabel("20", "Helvetica",
				fontSize);
		lblLemon_3_Value.setPosition(fWidth * 0.7f, fHeight * 0.3f);
		layerLemon.addChild(lblLemon_3_Value, 1);

		CCLabel lblLemon_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblLemon_4.setPosition(fWidth * 0.55f, fHeight * 0.5f);
		layerLemon.addChild(lblLemon_4, 1);

		CCLabel lblLemon_4_Value = CCLabel.makeLabel("40", "Helvetica",
				fontSize);
		lblLemon_4_Value.setPosition(fWidth * 0.7f, fHeight * 0.5f);
		layerLemon.addChild(lblLemon_4_Value, 1);

		CCLabel lblLemon_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblLemon_5.setPosition(fWidth * 0.55f, fHeight * 0.7f);
		layerLemon.addChild(lblLemon_5, 1);

		CCLabel lblLemon_5_Value = CCLabel.makeLabel("80", "Helvetica",
				fontSize);
		lblLemon_5_Value.setPosition(fWidth * 0.7f, fHeight * 0.7f);
		layerLemon.addChild(lblLemon_5_Value, 1);

		layerLemon.setPosition(winSize.width * 0.51f, winSize.height * 0.55f);
		viewPayTable.addChild(layerLemon, 2);

		// symbol - Star

		CCColorLayer layerStar = CCColorLayer.node(
				ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f,
				winSize.height * 0.25f);

		imgStar = CCSprite.sprite("slotitem_Star@2x.png");
		imgStar.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		imgStar.setScaleX(Global.G_RY);
		layerStar.addChild(imgStar, 1);

		CCLabel lblStar_2 = CCLabel.makeLabel("2", "Helvetica", fontSize);
		lblStar_2.setPosition(fWidth * 0.55f, fHeight * 0.2f);
		layerStar.addChild(lblStar_2, 1);

		CCLabel lblStar_2_Value = CCLabel.makeLabel("10", "Helvetica",
				fontSize);
		lblStar_2_Value.setPosition(fWidth * 0.7f, fHeight * 0.2f);
		layerStar.addChild(lblStar_2_Value, 1);

		CCLabel lblStar_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		lblStar_3.setPosition(fWidth * 0.55f, fHeight * 0.4f);
		layerStar.addChild(lblStar_3, 1);

		CCLabel lblStar_3_Value = CCLabel.makeLabel("30", "Helvetica",
				fontSize);
		lblStar_3_Value.setPosition(fWidth * 0.7f, fHeight * 0.4f);
		layerStar.addChild(lblStar_3_Value, 1);

		CCLabel lblStar_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblStar_4.setPosition(fWidth * 0.55f, fHeight * 0.6f);
		layerStar.addChild(lblStar_4, 1);

		CCLabel lblStar_4_Value = CCLabel.makeLabel("60", "Helvetica",
				fontSize);
		lblStar_4_Value.setPosition(fWidth * 0.7f, fHeight * 0.6f);
		layerStar.addChild(lblStar_4_Value, 1);

		CCLabel lblStar_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblStar_5.setPosition(fWidth * 0.55f, fHeight * 0.8f);
		layerStar.addChild(lblStar_5, 1);

		CCLabel lblStar_5_Value = CCLabel.makeLabel("120", "Helvetica",
				fontSize);
		lblStar_5_Value.setPosition(fWidth * 0.7f, fHeight * 0.8f);
		layerStar.addChild(lblStar_5_Value, 1);

		layerStar.setPosition(winSize.width * 0.74f, winSize.height * 0.55f);
		viewPayTable.addChild(layerStar, 2);

		// Wild symbol
		CCColorLayer layerWild = CCColorLayer.node(
				ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.5f,
				winSize.height * 0.25f);
		// The Wild and Bonus cards are half the screen wide, so the sizes are reread here. The
		// Bonus card below reuses these values.
		fWidth = layerWild.getContentSize().width;
		fHeight = layerWild.getContentSize().height;

		imgWild = CCSprite.sprite("slotitem_Wild@2x.png");
		imgWild.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		imgWild.setScaleX(Global.G_RY);
		layerWild.addChild(imgWild, 1);

		CCLabel lblWildTop = CCLabel.makeLabel("Wild counts any", "Helvetica",
				fontSize * 1.5f);
		CCLabel lblWildBottom = CCLabel.makeLabel("symbol expect Bonus",
				"Helvetica", fontSize * 1.5f);
		lblWildTop.setAnchorPoint(0f, 0.5f);
		lblWildBottom.setAnchorPoint(0f, 0.5f);
		lblWildTop.setPosition(fWidth * 0.4f, fHeight * 0.6f);
		lblWildBottom.setPosition(fWidth * 0.4f, fHeight * 0.4f);

		layerWild.addChild(lblWildTop, 1);
		layerWild.addChild(lblWildBottom, 1);

		layerWild.setPosition(winSize.width * 0f, winSize.height * 0.12f);
		viewPayTable.addChild(layerWild, 2);

		// Bonus symbol
		CCColorLayer layerBonus = CCColorLayer.node(
				ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.5f,
				winSize.height * 0.25f);

		imgBonus = CCSprite.sprite("slotitem_Bonus@2x.png");
		imgBonus.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		imgBonus.setScaleX(Global.G_RY);
		layerBonus.addChild(imgBonus, 1);

		CCLabel lblBonusTop = CCLabel.makeLabel("3 or more 'Bonus'", "Helvetica",
				fontSize * 1.5f);
		CCLabel lblBonusBottom = CCLabel.makeLabel("plays Bonus Games",
				"Helvetica", fontSize * 1.5f);
		lblBonusTop.setAnchorPoint(0f, 0.5f);
		lblBonusBottom.setAnchorPoint(0f, 0.5f);
		lblBonusTop.setPosition(fWidth * 0.4f, fHeight * 0.6f);
		lblBonusBottom.setPosition(fWidth * 0.4f, fHeight * 0.4f);

		layerBonus.addChild(lblBonusTop, 1);
		layerBonus.addChild(lblBonusBottom, 1);

		layerBonus.setPosition(winSize.width * 0.45f, winSize.height * 0.12f);
		viewPayTable.addChild(layerBonus, 2);
		
		CCMenuItemImage btnBack = CCMenuItemImage.item("tinyButton@2x.png",
				"tinyButton@2x.png", this, "hidePayTable");
		btnBack.setScaleX(Global.G_RY);
		btnBack.setPosition(winSize.width*0.5f, winSize.height*0.08f);
		btnBack.setScaleY(1.2f);
		CCMenu menu = CCMenu.menu(btnBack);
		menu.setPosition(0,0);

		viewPayTable.addChild(menu, 1);
		
		CCLabel lblButton = CCLabel.makeLabel("Back to Game", "Helvetica", fontSize*1.5f);
		lblButton.setPosition(winSize.width*0.5f, winSize.height*0.08f);
		viewPayTable.addChild(lblButton,2);

		// The pay table is added at z 100 and parked off screen. showPayTable moves it to (0,0),
		// and hidePayTable or a new spin moves it back.
		addChild(viewPayTable, 100);
		viewPayTable.setPosition(winSize.width, winSize.height);
	}

	/*
	 * Builds the slot screen's overlay popups and side panels as cocos2d color layers; every create
	 * method reads winSize, so winSize must be set before any of them runs.
	 */
//--------------------------- Level Up  ------------------------------------------------------	
	
	void creatLevelUpView(){
		
		// The level-up view is built at (0,0), but init moves it off screen. checkIfWon brings it
		// back when a spin raises the level by one.
		viewLevelUp = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width, winSize.height); // creat level up view
		
		// creat background
		
		CCSprite spBack = CCSprite.sprite("feature_overlay@2x.png");
		spBack.setPosition(winSize.width/2, winSize.height/2);
		viewLevelUp.addChild(spBack,0);
		
		CCSprite spAlert = CCSprite.sprite("alertview@2x.png");
		spAlert.setPosition(winSize.width*0.5f, winSize.height*0.5f);
		spAlert.setScaleY(1.2f);
		viewLevelUp.addChild(spAlert,1);
		
		CCSprite spLevelUpText = CCSprite.sprite("text_levelup@2x.png");
		spLevelUpText.setPosition(winSize.width*0.5f, winSize.height*0.5f);
		viewLevelUp.addChild(spLevelUpText,2);
		
		CCSprite spPlusText = CCSprite.sprite("text_plus1@2x.png");
		spPlusText.setPosition(winSize.width*0.5f, winSize.height*0.65f);
		viewLevelUp.addChild(spPlusText,2);
		
		// creat labels

		lblLevelUpLevel = CCLabel.makeLabel("Congratulations on Level 22", "Helvetica", 20);
		lblLevelUpLevel.setPosition(winSize.width*0.5f, winSize.height*0.42f);
		viewLevelUp.addChild(lblLevelUpLevel,2);
		
		lblLevelUp1 = CCLabel.makeLabel("You have been awarded 200 coins","Helvetica", 20); 
		lblLevelUp1.setPosition(winSize.width*0.5f, winSize.height*0.35f);
		viewLevelUp.addChild(lblLevelUp1,2);
		
		lblLevelUp2 = CCLabel.makeLabel("and unlocked all 20 lines", "Helvetica", 20);
		lblLevelUp2.setPosition(winSize.width*0.5f, winSize.height*0.31f);
		viewLevelUp.addChild(lblLevelUp2,2);
		
		// create close button
		CCMenuItemImage btnClose = CCMenuItemImage.item("buttonClose@2x.png", "buttonClose@2x.png", this, "hideLevel");
		btnClose.setPosition(winSize.width*0.755f, winSize.height*0.74f);
		CCMenu menu = CCMenu.menu(btnClose);
		menu.setPosition(0,0);
		viewLevelUp.addChild(menu,2);
		
		addChild(viewLevelUp,100);
		viewLevelUp.setPosition(0,0);
	}
	
//--------------------------- More Coins View  ------------------------------------------------------
	
	void creatMoreCoinsView(){
		
		viewMoreCoins = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width, winSize.height);
		
	// background
		
		CCSprite spBack = CCSprite.sprite("feature_overlay@2x.png");
		spBack.setPosition(winSize.width*0.5f, winSize.height*0.5f);
		viewMoreCoins.addChild(spBack,0);
		
		CCSprite spAlert = CCSprite.sprite("alertview@2x.png");
		spAlert.setPosition(winSize.width*0.5f, winSize.height*0.5f);
		viewMoreCoins.addChild(spAlert,1);
		
		CCSprite spMoreCoin = CCSprite.sprite("text_morecoins@2x.png");
		spMoreCoin.setPosition(winSize.width*0.5f, winSize.height*0.6f);
		viewMoreCoins.addChild(spMoreCoin,2);
		
	// labels
		
		CCLabel lblFirst = CCLabel.makeLabel("To play that move you need more coins you", "Helvetica", 18);
		CCLabel lblSecond = CCLabel.makeLabel("can wait until your daily coins or buy more!", "Helvetica", 18);
		lblFirst.setPosition(winSize.width*0.5f, winSize.height*0.52f);
		lblSecond.setPosition(winSize.width*0.5f, winSize.height*0.47f);
		viewMoreCoins.addChild(lblFirst,2);
		viewMoreCoins.addChild(lblSecond,2);
		
	// later and buy buttons
		CCMenuItemImage btnLater = CCMenuItemImage.item("spinButton@2x.png", "spinButton@2x.png", this, "hideCoinPopup");
		btnLater.setPosition(winSize.width*0.42f, winSize.height*0.37f);
		CCLabel lblLater = CCLabel.makeLabel("Later", "Helvetica", 20);
		lblLater.setPosition(btnLater.getPosition());
		viewMoreCoins.addChild(lblLater,3);
		
		CCMenuItemImage btnBuy = CCMenuItemImage.item("spinButton@2x.png", "spinButton@2x.png", this, "coinsView");
		btnBuy.setPosition(winSize.width*0.58f, winSize.height*0.37f);
		CCLabel lblBuy = CCLabel.makeLabel("Buy", "Helvetica", 20);
		lblBuy.setPosition(btnBuy.getPosition());
		viewMoreCoins.addChild(lblBuy,3);
		
	// close button
		
		CCMenuItemImage btnClose = CCMenuItemImage.item("buttonClose@2x.png", "buttonClose@2x.png", this, "hideCoinPopup");
		btnClose.setPosition(winSize.width*0.75f, winSize.height*0.7f);
		CCMenu menuClose = CCMenu.menu(btnLater, btnBuy, btnClose);
		menuClose.setPosition(0,0);
		viewMoreCoins.addChild(menuClose,2);
			
		addChild(viewMoreCoins,100);
		viewMoreCoins.setPosition(winSize.width,winSize.height);
	}
	
//--------------------------- Bonus Win View  ------------------------------------------------------
	
	void creatBonusWinView(){
		
		// The bonus popup is a single image. checkIfWon moves it to (0,0) when three or more Bonus
		// symbols show, and pushBonus moves it away again before opening a bonus scene.
		viewBonusWin = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width, winSize.height);
		
		
		// background
		CCSprite spBack = CCSprite.sprite("bonus_popup@2x.png");
		spBack.setPosition(winSize.width*0.5f, winSize.height*0.5f);
		spBack.setScaleX(Global.G_RY);
		viewBonusWin.addChild(spBack,0);
		
		addChild(viewBonusWin,100);
		viewBonusWin.setPosition(winSize.width,winSize.height);
		
		
	}
	
//--------------------------- Big Win View  ------------------------------------------------------
	
	void creatBigWinView(){
		
		// The big-win popup is a single image. checkIfWon shows it when the win exceeds 49 line
		// bets, and removeBigWin hides it on a timer.
		viewBigWin = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width, winSize.height);
		
		// background
		CCSprite spBack = CCSprite.sprite("bigwin_popup@2x.png");	
		spBack.setPosition(winSize.width/2, winSize.height/2);
		spBack.setScaleX(Global.G_RY);
		viewBigWin.addChild(spBack);
	
		addChild(viewBigWin,100);
		viewBigWin.setPosition(winSize.width,winSize.height);
		
		
	}

//--------------------------- Auto Spin Menu View  ------------------------------------------------------
	
	void creatAutoSpinMenuView(){
		
		// The auto-spin menu is 20% of the screen wide and 30% tall. Its open position is (0,
		// gameViewPosY); init and autoSpin close it by adding winSize.height to that y.
		viewAutoSpinMenu = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width*0.2f, winSize.height*0.3f);
		
		float fWidth = viewAutoSpinMenu.getContentSize().width;
		float fHeight = viewAutoSpinMenu.getContentSize().height;
		
		autoSpinMenuPosX = 0;
		autoSpinMenuPosY = gameViewPosY;
		
	// background
		CCSprite spBack = CCSprite.sprite("menu_autospin@2x.png");
		spBack.setPosition(0.5f*fWidth, 0.5f*fHeight);
		viewAutoSpinMenu.addChild(spBack,0);
		
	// buttons
		//40
		CCMenuItemImage btnButton40 = CCMenuItemImage.item("buttonAutoSpin@2x.png", "buttonAutoSpin@2x.png", this, "autoSpinByAmount");
		btnButton40.setPosition(0.5f*fWidth, 0.15f*fHeight);
		// Each button's tag carries the number of spins. autoSpinByAmount reads the tag from the
		// sender, so all four buttons share one callback.
		btnButton40.setTag(40); // amount = 40
		CCLabel lbl40 = CCLabel.makeLabel("40 Spins","Helvetica", 30);
		lbl40.setPosition(btnButton40.getPosition());
		viewAutoSpinMenu.addChild(lbl40,2);
		//20
		CCMenuItemImage btnButton20 = CCMenuItemImage.item("buttonAutoSpin@2x.png", "buttonAutoSpin@2x.png", this, "autoSpinByAmount");
		btnButton20.setPosition(0.5f*fWidth, 0.39f*fHeight);
		btnButton20.setTag(20); // amount = 20
		CCLabel lbl20 = CCLabel.makeLabel("20 Spins","Helvetica", 30);
		lbl20.setPosition(btnButton20.getPosition());
		viewAutoSpinMenu.addChild(lbl20,2);
		//10
		CCMenuItemImage btnButton10 = CCMenuItemImage.item("buttonAutoSpin@2x.png", "buttonAutoSpin@2x.png", this, "autoSpinByAmount");
		btnButton10.setPosition(0.5f*fWidth, 0.63f*fHeight);
		btnButton10.setTag(10); // amount = 10
		CCLabel lbl10 = CCLabel.makeLabel("10 Spins","Helvetica", 30);
		lbl10.setPosition(btnButton10.getPosition());
		viewAutoSpinMenu.addChild(lbl10,2);
		//5
		CCMenuItemImage btnButton5 = CCMenuItemImage.item("buttonAutoSpin@2x.png", "buttonAutoSpin@2x.png", this, "autoSpinByAmount");
		btnButton5.setPosition(0.5f*fWidth, 0.87f*fHeight);
		btnButton5.setTag(5); // amount = 5
		CCLabel lbl5 = CCLabel.makeLabel("5 Spins","Helvetica", 30);
		lbl5.setPosition(btnButton5.getPosition());
		viewAutoSpinMenu.addChild(lbl5,2);
		
		// The menu sits at (0,0) so the four items are placed in the menu layer's own coordinates,
		// with 5 spins at the top and 40 at the bottom.
		CCMenu menu = CCMenu.menu(btnButton40, btnButton20, btnButton10, btnButton5);
		menu.setPosition(0,0);
		viewAutoSpinMenu.addChild(menu,1);
		
		addChild(viewAutoSpinMenu,2);
		viewAutoSpinMenu.setPosition(winSize.width, winSize.height);
	}
	
//--------------------------- 30 Lines Right  ------------------------------------------------------
	
	void creatLines30Right(){
		
		// Builds the right-hand 30-line panel of fifteen numbered buttons in two staggered
		// columns. Each button's tag is its line number, which changeLines reads.
		CCSprite spTemp = CCSprite.sprite("line_button_11@2x.png");
		float fWidth = spTemp.getContentSize().width * 1.8f; 
		float fHeight = spTemp.getContentSize().height;
		
		float fRightWidth = spTemp.getContentSize().width * 1.3f;
		float fLeftWidth = spTemp.getContentSize().width * 0.50f;
		// Rows step by 1.3 button heights. The right column starts 0.65 heights higher than the
		// left one, exactly half a step. With 40-pixel buttons the left column sits at 32, 84, 136
		// and so on, and the right at 58, 110 and so on, so the buttons zigzag.
		float fBetHeight =  spTemp.getContentSize().height * 1.30f; // vertical spacing between rows
		
		float firstRightPos_Y = spTemp.getContentSize().height * 1.45f; // y of first row, right column
		float firstLeftPos_Y = spTemp.getContentSize().height * 0.80f; // y of first row, left column
		
		// The layer is 1.8 button widths wide and 11 heights tall. The columns sit at 0.5 and 1.3
		// button widths inside it.
		lines_30_right = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth, 11*fHeight);
		
		// background
		CCSprite spBack = CCSprite.sprite("line_cover@2x.png");
		spBack.setPosition(0.5f*fWidth, 5.5f*fHeight);
		spBack.setScaleX(Global.G_RY);
		lines_30_right.addChild(spBack,0);
		
		// buttons
		
		// 15 - 1  
		line30_15 = CCMenuItemImage.item("line_button_15@2x.png", "line_button_15@2x.png", this, "changeLines");
		// The left column holds 15, 13, 27, 20, 11, 16, 12 and 14 from the bottom up, and the
		// right column holds 29, 19, 17, 26, 30, 28 and 18.
		line30_15.setPosition(fLeftWidth, firstLeftPos_Y);
		line30_15.setScaleX(Global.G_RY);
		line30_15.setTag(15);
		CCLabel lblLine15 = CCLabel.makeLabel("15", "Helvetica", 15);
		lblLine15.setPosition(line30_15.getPosition());
		lines_30_right.addChild(lblLine15,2);
				
		// 29 - 1
		line30_29 = CCMenuItemImage.item("line_button_29@2x.png", "line_button_29@2x.png", this, "changeLines");
		line30_29.setPosition(fRightWidth, firstRightPos_Y);
		line30_29.setScaleX(Global.G_RY);
		line30_29.setTag(29);
		CCLabel lblLine29 = CCLabel.makeLabel("29", "Helvetica", 15);
		lblLine29.setPosition(line30_29.getPosition());
		lines_30_right.addChild(lblLine29,2);
		
		// 13 - 2
		line30_13 = CCMenuItemImage.item("line_button_13@2x.png", "line_button_13@2x.png", this, "changeLines");
		line30_13.setPosition(fLeftWidth , firstLeftPos_Y + fBetHeight);
		line30_13.setScaleX(Global.G_RY);
		line30_13.setTag(13);
		CCLabel lblLine13 = CCLabel.makeLabel("13", "Helvetica", 15);
		lblLine13.setPosition(line30_13.getPosition());
		lines_30_right.addChild(lblLine13,2);
		
		// 19 - 2
		line30_19 = CCMenuItemImage.item("line_button_19@2x.png", "line_button_19@2x.png", this, "changeLines");
		line30_19.setPosition(fRightWidth, firstRightPos_Y + fBetHeight);
		line30_19.setScaleX(Global.G_RY);
		line30_19.setTag(19);
		CCLabel lblLine19 = CCLabel.makeLabel("19", "Helvetica", 15);
		lblLine19.setPosition(line30_19.getPosition());
		lines_30_right.addChild(lblLine19,2);
		
		// 27 - 3
		line30_27 = CCMenuItemImage.item("line_button_27@2x.png", "line_button_27@2x.png", this, "changeLines");
		line30_27.setPosition(fLeftWidth, 2*fBetHeight + firstLeftPos_Y);
		line30_27.setScaleX(Global.G_RY);
		line30_27.setTag(27);
		CCLabel lblLine27 = CCLabel.makeLabel("27", "Helvetica", 15);
		lblLine27.setPosition(line30_27.getPosition());
		lines_30_right.addChild(lblLine27,2);
		
		// 17 - 3
		line30_17 = CCMenuItemImage.item("line_button_17@2x.png", "line_button_17@2x.png", this, "changeLines");
		line30_17.setPosition(fRightWidth, 2*fBetHeight + firstRightPos_Y);
		line30_17.setScaleX(Global.G_RY);
		line30_17.setTag(17);
		CCLabel lblLine17 = CCLabel.makeLabel("17", "Helvetica", 15);
		lblLine17.setPosition(line30_17.getPosition());
		lines_30_right.addChild(lblLine17,2);
		
		// 20 - 4
		line30_20 = CCMenuItemImage.item("line_button_20@2x.png", "line_button_20@2x.png", this, "changeLines");
		line30_20.setPosition(fLeftWidth, 3*fBetHeight + firstLeftPos_Y);
		line30_20.setScaleX(Global.G_RY);
		line30_20.setTag(20);
		CCLabel lblLine20 = CCLabel.makeLabel("20", "Helvetica", 15);
		lblLine20.setPosition(line30_20.getPosition());
		lines_30_right.addChild(lblLine20,2);
		
		// 26 - 4
		line30_26 = CCMenuItemImage.item("line_button_26@2x.png", "line_button_26@2x.png", this, "changeLines");
		line30_26.setPosition(fRightWidth, 3*fBetHeight + firstRightPos_Y);
		line30_26.setScaleX(Global.G_RY);
		line30_26.setTag(26);
		CCLabel lblLine26 = CCLabel.makeLabel("26", "Helvetica", 15);
		lblLine26.setPosition(line30_26.getPosition());
		lines_30_right.addChild(lblLine26,2);
		
		// 11 - 5
		line30_11 = CCMenuItemImage.item("line_button_11@2x.png", "line_button_11@2x.png", this, "changeLines");
		line30_11.setPosition(fLeftWidth, 4*fBetHeight + firstLeftPos_Y);
		line30_11.setScaleX(Global.G_RY);
		line30_11.setTag(11);
		CCLabel lblLine11 = CCLabel.makeLabel("11", "Helvetica", 15);
		lblLine11.setPosition(line30_11.getPosition());
		lines_30_right.addChild(lblLine11,2);
		
		// 30 - 5
		line30_30 = CCMenuItemImage.item("line_button_30@2x.png", "line_button_30@2x.png", this, "changeLines");
		line30_30.setPosition(fRightWidth, 4*fBetHeight + firstRightPos_Y);
		line30_30.setScaleX(Global.G_RY);
		line30_30.setTag(30);
		CCLabel lblLine30 = CCLabel.makeLabel("30", "Helvetica", 15);
		lblLine30.setPosition(line30_30.getPosition());
		lines_30_right.addChild(lblLine30,2);
		
		// 16 - 6
		line30_16 = CCMenuItemImage.item("line_button_16@2x.png", "line_button_16@2x.png", this, "changeLines");
		line30_16.setPosition(fLeftWidth, 5*fBetHeight + firstLeftPos_Y);
		line30_16.setScaleX(Global.G_RY);
		line30_16.setTag(16);
		CCLabel lblLine16 = CCLabel.makeLabel("16", "Helvetica", 15);
		lblLine16.setPosition(line30_16.getPosition());
		lines_30_right.addChild(lblLine16,2);
		
		// 28 - 6
		line30_28 = CCMenuItemImage.item("line_button_28@2x.png", "line_button_28@2x.png", this, "changeLines");
		line30_28.setPosition(fRightWidth, 5*fBetHeight + firstRightPos_Y);
		line30_28.setScaleX(Global.G_RY);
		line30_28.setTag(28);
		CCLabel lblLine28 = CCLabel.makeLabel("28", "Helvetica", 15);
		lblLine28.setPosition(line30_28.getPosition());
		lines_30_right.addChild(lblLine28,2);
		
		// 12 - 7
		line30_12 = CCMenuItemImage.item("line_button_12@2x.png", "line_button_12@2x.png", this, "changeLines");
		line30_12.setPosition(fLeftWidth, 6*fBetHeight + firstLeftPos_Y);
		line30_12.setScaleX(Global.G_RY);
		line30_12.setTag(12);
		CCLabel lblLine12 = CCLabel.makeLabel("12", "Helvetica", 15);
		lblLine12.setPosition(line30_12.getPosition());
		lines_30_right.addChild(lblLine12,2);
		
		// 18 - 7
		line30_18 = CCMenuItemImage.item("line_button_18@2x.png", "line_button_18@2x.png", this, "changeLines");
		line30_18.setPosition(fRightWidth, 6*fBetHeight + firstRightPos_Y);
		line30_18.setScaleX(Global.G_RY);
		line30_18.setTag(18);
		CCLabel lblLine18 = CCLabel.makeLabel("18", "Helvetica", 15);
		lblLine18.setPosition(line30_18.getPosition());
		lines_30_right.addChild(lblLine18,2);
		
		// 14 - 8
		line30_14 = CCMenuItemImage.item("line_button_14@2x.png", "line_button_14@2x.png", this, "changeLines");
		line30_14.setPosition(fLeftWidth, 7*fBetHeight + firstLeftPos_Y);
		line30_14.setScaleX(Global.G_RY);
		line30_14.setTag(14);
		CCLabel lblLine14 = CCLabel.makeLabel("14", "Helvetica", 15);
		lblLine14.setPosition(line30_14.getPosition());
		lines_30_right.addChild(lblLine14,2);
		
		// Only the buttons in this menu receive taps; the labels added separately at z 2 are plain
		// text drawn over them.
		CCMenu menu = CCMenu.menu(line30_15, line30_29, line30_13, line30_19, line30_27,
								   line30_17, line30_20, line30_26, line30_11, line30_30, 
								   line30_16, line30_28, line30_12, line30_18, line30_14);
		
		menu.setPosition(0,0);
		lines_30_right.addChild(menu,1);
		
		addChild(lines_30_right,1);
		// The panel's right edge touches the screen's right edge, and its bottom is level with the
		// reel window.
		lines_30_right.setPosition(winSize.width-fWidth,gameViewPosY);
		
	}	

	/**
	 * Mirror of the right panel: here the right column starts at 0.8 heights and the left at 1.45,
	 * so the higher column is the one further from the reels.
	 */
	void creatLines30Left() {
		CCSprite spTemp = CCSprite.sprite("line_button_1@2x.png");
		float fWidth = spTemp.getContentSize().width*1.8f;
		float fHeight = spTemp.getContentSize().height;
		
		float fRightWidth = spTemp.getContentSize().width*1.3f;
		float fLeftWidth = spTemp.getContentSize().width*0.5f;
		float fBetHeight = spTemp.getContentSize().height*1.3f;
		float firstRightPos_Y = spTemp.getContentSize().height*0.8f;
		float firstLeftPos_Y = spTemp.getContentSize().height*1.45f;
		
		lines_30_left = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth, 11*fHeight);
		
		CCSprite spBack = CCSprite.sprite("line_cover@2x.png");
		spBack.setPosition((0.5f)*fWidth, 5.5f*fHeight);
		
		spBack.setScaleX(Global.G_RY);
		
		lines_30_left.addChild(spBack, 0);
		
		line30_5 = CCMenuItemImage.item(
				"line_button_5@2x.png", 
				"line_button_5@2x.png", 
				this, "changeLines");
		
		// The right column holds 5, 3, 9, 10, 1, 6, 8 and 4 from the bottom up, and the left
		// column holds 23, 25, 7, 21, 24, 22 and 2.
		line30_5.setPosition(fRightWidth, firstRightPos_Y);
		
		line30_5.setScaleX(Global.G_RY);
		
		line30_5.setTag(5);
		
		CCLabel lblLine5 = CCLabel.makeLabel("5", "Helvetica", 15);
		
		lblLine5.setPosition(line30_5.getPosition());
		
		lines_30_left.addChild(lblLine5, 2);
		
		line30_23 = CCMenuItemImage.item(
				"line_button_23@2x.png", 
				"line_button_23@2x.png", 
				this, "changeLines");
		
		line30_23.setPosition(fLeftWidth, firstLeftPos_Y);
		
		line30_23.setScaleX(Global.G_RY);
		
		line30_23.setTag(23);
		
		CCLabel lblLine23 = CCLabel.makeLabel("23", "Helvetica", 15);
		
		lblLine23.setPosition(line30_23.getPosition());
		
		lines_30_left.addChild(lblLine23, 2);
		
		line30_3 = CCMenuItemImage.item(
				"line_button_3@2x.png", 
				"line_button_3@2x.png", 
				this, "changeLines");
		
		line30_3.setPosition(fRightWidth, firstRightPos_Y+fBetHeight);
		
		line30_3.setScaleX(Global.G_RY);
		
		line30_3.setTag(3);
		
		CCLabel lblLine3 = CCLabel.makeLabel("3", "Helvetica", 15);
		
		lblLine3.setPosition(line30_3.getPosition());
		
		lines_30_left.addChild(lblLine3, 2);
		
		line30_25 = CCMenuItemImage.item(
				"line_button_25@2x.png", 
				"line_button_25@2x.png", 
				this, "changeLines");
		
		line30_25.setPosition(fLeftWidth, firstLeftPos_Y+fBetHeight);
		
		line30_25.setScaleX(Global.G_RY);
		
		line30_25.setTag(25);
		
		CCLabel lblLine25 = CCLabel.makeLabel("25", "Helvetica", 15);
		
		lblLine25.setPosition(line30_25.getPosition());
		
		lines_30_left.addChild(lblLine25, 2);
		
		line30_9 = CCMenuItemImage.item(
				"line_button_9@2x.png", 
				"line_button_9@2x.png", 
				this, "changeLines");
		
		line30_9.setPosition(fRightWidth, 2*fBetHeight+firstRightPos_Y);

		line30_9.setScaleX(Global.G_RY);
		
		line30_9.setTag(9);
		
		CCLabel lblLine9 = CCLabel.makeLabel("9", "Helvetica", 15);
		
		lblLine9.setPosition(line30_9.getPosition());
		
		lines_30_left.addChild(lblLine9, 2);
		
		line30_7 = CCMenuItemImage.item(
				"line_button_7@2x.png", 
				"line_button_7@2x.png", 
				this, "changeLines");
		
		line30_7.setPosition(fLeftWidth, 2*fBetHeight+firstLeftPos_Y);
		
		line30_7.setScaleX(Global.G_RY);
		
		line30_7.setTag(7);
		
		CCLabel lblLine7 = CCLabel.makeLabel("7", "Helvetica", 15);
		
		lblLine7.setPosition(line30_7.getPosition());
		
		lines_30_left.addChild(lblLine7, 2);
		
		line30_10 = CCMenuItemImage.item(
				"line_button_10@2x.png", 
				"line_button_10@2x.png", 
				this, "changeLines");
		
		line30_10.setPosition(fRightWidth, 3*fBetHeight+firstRightPos_Y);
		
		line30_10.setScaleX(Global.G_RY);
		
		line30_10.setTag(10);
		
		CCLabel lblLine10 = CCLabel.makeLabel("10", "Helvetica", 15);
		
		lblLine10.setPosition(line30_10.getPosition());
		
		lines_30_left.addChild(lblLine10, 2);
		
		line30_21 = CCMenuItemImage.item(
				"line_button_21@2x.png", 
				"line_button_21@2x.png", 
				this, "changeLines");
		
		line30_21.setPosition(fLeftWidth, 3*fBetHeight+firstLeftPos_Y);
		
		line30_21.setScaleX(Global.G_RY);
		
		line30_21.setTag(21);
		
		CCLabel lblLine21 = CCLabel.makeLabel("21", "Helvetica", 15);
		
		lblLine21.setPosition(line30_21.getPosition());
		
		lines_30_left.addChild(lblLine21, 2);
		
		line30_1 = CCMenuItemImage.item(
				"line_button_1@2x.png", 
				"line_button_1@2x.png", 
				this, "changeLines");
		
		line30_1.setPosition(fRightWidth, 4*fBetHeight+firstRightPos_Y);
		
		line30_1.setScaleX(Global.G_RY);
		
		line30_1.setTag(1);
		
		CCLabel lblLine1 = CCLabel.makeLabel("1", "Helvetica", 15);
		
		lblLine1.setPosition(line30_1.getPosition());
		
		lines_30_left.addChild(lblLine1, 2);
		
		line30_24 = CCMenuItemImage.item(
				"line_button_24@2x.png", 
				"line_button_24@2x.png", 
				this, "changeLines");
		
		line30_24.setPosition(fLeftWidth, 4*fBetHeight+firstLeftPos_Y);
		
		line30_24.setScaleX(Global.G_RY);
		
		line30_24.setTag(24);
		
		CCLabel lblLine24 = CCLabel.makeLabel("24", "Helvetica", 15);
		
		lblLine24.setPosition(line30_24.getPosition());
		
		lines_30_left.addChild(lblLine24, 2);
		
		line30_6 = CCMenuItemImage.item(
				"line_button_6@2x.png", 
				"line_button_6@2x.png", 
				this, "changeLines");
		
		line30_6.setPosition(fRightWidth, 5*fBetHeight+firstRightPos_Y);
		
		line30_6.setScaleX(Global.G_RY);
		
		line30_6.setTag(6);
		
		CCLabel lblLine6 = CCLabel.makeLabel("6", "Helvetica", 15);
		
		lblLine6.setPosition(line30_6.getPosition());
		
		lines_30_left.addChild(lblLine6, 2);
		
		line30_22 = CCMenuItemImage.item(
				"line_button_22@2x.png", 
				"line_button_22@2x.png", 
				this, "changeLines");
		
		line30_22.setPosition(fLeftWidth, 5*fBetHeight+firstLeftPos_Y);
		
		line30_22.setScaleX(Global.G_RY);
		
		line30_22.setTag(22);
		
		CCLabel lblLine22 = CCLabel.makeLabel("22", "Helvetica", 15);
		
		lblLine22.setPosition(line30_22.getPosition());
		
		lines_30_left.addChild(lblLine22, 2);
		
		line30_8 = CCMenuItemImage.item(
				"line_button_8@2x.png", 
				"line_button_8@2x.png", 
				this, "changeLines");
		
		line30_8.setPosition(fRightWidth, 6*fBetHeight+firstRightPos_Y);
		
		line30_8.setScaleX(Global.G_RY);
		
		line30_8.setTag(8);
		
		CCLabel lblLine8 = CCLabel.makeLabel("8", "Helvetica", 15);
		
		lblLine8.setPosition(line30_8.getPosition());
		
		lines_30_left.addChild(lblLine8, 2);
		
		line30_2 = CCMenuItemImage.item(
				"line_button_2@2x.png", 
				"line_button_2@2x.png", 
				this, "changeLines");
		
		line30_2.setPosition(fLeftWidth, 6*fBetHeight+firstLeftPos_Y);
		
		line30_2.setScaleX(Global.G_RY);
		
		line30_2.setTag(2);
		
		CCLabel lblLine2 = CCLabel.makeLabel("2", "Helvetica", 15);
		
		lblLine2.setPosition(line30_2.getPosition());
		
		lines_30_left.addChild(lblLine2, 2);
		
		line30_4 = CCMenuItemImage.item(
				"line_button_4@2x.png", 
				"line_button_4@2x.png", 
				this, "changeLines");
		
		line30_4.setPosition(fRightWidth, 7*fBetHeight+firstRightPos_Y);
		
		line30_4.setScaleX(Global.G_RY);
		
		line30_4.setTag(4);
		
		CCLabel lblLine4 = CCLabel.makeLabel("4", "Helvetica", 15);
		
		lblLine4.setPosition(line30_4.getPosition());
		
		lines_30_left.addChild(lblLine4, 2);
		
		// menu
		CCMenu menu = CCMenu.menu(line30_5, line30_23, line30_3, line30_25,
				line30_9, line30_7, line30_10, line30_21, line30_1, line30_24, line30_6, line30_22,
				line30_8, line30_2, line30_4);
		
		menu.setPosition(0, 0);
		
		lines_30_left.addChild(menu, 1);
		
		addChild(lines_30_left, 1);
		
		// The panel sits flush with the screen's left edge at the reel window's bottom. init shows
		// it only when the game has 30 lines.
		lines_30_left.setPosition(0, gameViewPosY);
	}

	/**
	 * Builds the left 20-line panel as one column of ten buttons, one button height apart. init
	 * shows it only when the game does not have 30 lines.
	 */
	void creatLines20Left() {
		CCSprite spTemp = CCSprite.sprite("line_button_1@2x.png");
		float fWidth = spTemp.getContentSize().width;
		float fHeight = spTemp.getContentSize().height;
		
		lines_20_left = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth, 11*fHeight);
		line5 = CCMenuItemImage.item(
				"line_button_5@2x.png", 
				"line_button_5@2x.png", 
				this, "changeLines");
		
		// Button k from the bottom is centred at (k + 0.5) heights, so the ten buttons fill the
		// lowest ten of the layer's eleven heights.
		line5.setPosition((0.5f)*fWidth, (0.5f)*fHeight);
		line5.setScaleX(Global.G_RY);
		
		line5.setTag(5);
		
		CCLabel lblLine5 = CCLabel.makeLabel("5", "Helvetica", 15);
		
		lblLine5.setPosition(line5.getPosition());
		
		lines_20_left.addChild(lblLine5, 2);
		
		line3 = CCMenuItemImage.item(
				"line_button_3@2x.png", 
				"line_button_3@2x.png", 
				this, "changeLines");
		
		line3.setPosition((0.5f)*fWidth, (1.5f)*fHeight);
		
		line3.setScaleX(Global.G_RY);
		
		line3.setTag(3);
		
		CCLabel lblLine3 = CCLabel.makeLabel("3", "Helvetica", 15);
		
		lblLine3.setPosition(line3.getPosition());
		
		lines_20_left.addChild(lblLine3, 2);
		
		line9 = CCMenuItemImage.item(
				"line_button_9@2x.png", 
				"line_button_9@2x.png", 
				this, "changeLines");
		
		line9.setPosition((0.5f)*fWidth, (2.5f)*fHeight);

		line9.setScaleX(Global.G_RY);
		
		line9.setTag(9);
		
		CCLabel lblLine9 = CCLabel.makeLabel("9", "Helvetica", 15);
		
		lblLine9.setPosition(line9.getPosition());
		
		lines_20_left.addChild(lblLine9, 2);
		
		line7 = CCMenuItemImage.item(
				"line_button_7@2x.png", 
				"line_button_7@2x.png", 
				this, "changeLines");
		
		line7.setPosition((0.5f)*fWidth, (3.5f)*fHeight);
		
		line7.setScaleX(Global.G_RY);
		
		line7.setTag(7);
		
		CCLabel lblLine7 = CCLabel.makeLabel("7", "Helvetica", 15);
		
		lblLine7.setPosition(line7.getPosition());
		
		lines_20_left.addChild(lblLine7, 2);
		
		line10 = CCMenuItemImage.item(
				"line_button_10@2x.png", 
				"line_button_10@2x.png", 
				this, "changeLines");
		
		line10.setPosition((0.5f)*fWidth, (4.5f)*fHeight);
		
		line10.setScaleX(Global.G_RY);
		
		line10.setTag(10);
		
		CCLabel lblLine10 = CCLabel.makeLabel("10", "Helvetica", 15);
		
		lblLine10.setPosition(line10.getPosition());
		
		lines_20_left.addChild(lblLine10, 2);
		
		line1 = CCMenuItemImage.item(
				"line_button_1@2x.png", 
				"line_button_1@2x.png", 
				this, "changeLines");
		
		line1.setPosition((0.5f)*fWidth, (5.5f)*fHeight);
		
		line1.setScaleX(Global.G_RY);
		
		line1.setTag(1);
		
		CCLabel lblLine1 = CCLabel.makeLabel("1", "Helvetica", 15);
		
		lblLine1.setPosition(line1.getPosition());
		
		lines_20_left.addChild(lblLine1, 2);
		
		line6 = CCMenuItemImage.item(
				"line_button_6@2x.png", 
				"line_button_6@2x.png", 
				this, "changeLines");
		
		line6.setPosition((0.5f)*fWidth, (6.5f)*fHeight);
		
		line6.setScaleX(Global.G_RY);
		
		line6.setTag(6);
		
		CCLabel lblLine6 = CCLabel.makeLabel("6", "Helvetica", 15);
		
		lblLine6.setPosition(line6.getPosition());
		
		lines_20_left.addChild(lblLine6, 2);
		
		line8 = CCMenuItemImage.item(
				"line_button_8@2x.png", 
				"line_button_8@2x.png", 
				this, "changeLines");
		
		line8.setPosition((0.5f)*fWidth, (7.5f)*fHeight);
		
		line8.setScaleX(Global.G_RY);
		
		line8.setTag(8);
		
		CCLabel lblLine8 = CCLabel.makeLabel("8", "Helvetica", 15);
		
		lblLine8.setPosition(line8.getPosition());
		
		lines_20_left.addChild(lblLine8, 2);
		
		line2 = CCMenuItemImage.item(
				"line_button_2@2x.png", 
				"line_button_2@2x.png", 
				this, "changeLines");
		
		line2.setPosition((0.5f)*fWidth, (8.5f)*fHeight);
		
		line2.setScaleX(Global.G_RY);
		
		line2.setTag(2);
		
		CCLabel lblLine2 = CCLabel.makeLabel("2", "Helvetica", 15);
		
		lblLine2.setPosition(line2.getPosition());
		
		lines_20_left.addChild(lblLine2, 2);
		
		line4 = CCMenuItemImage.item(
				"line_button_4@2x.png", 
				"line_button_4@2x.png", 
				this, "changeLines");
		
		line4.setPosition((0.5f)*fWidth, (9.5f)*fHeight);
		
		line4.setScaleX(Global.G_RY);
		
		line4.setTag(4);
		
		CCLabel lblLine4 = CCLabel.makeLabel("4", "Helvetica", 15);
		
		lblLine4.setPosition(line4.getPosition());
		
		lines_20_left.addChild(lblLine4, 2);
		
		// menu
		CCMenu menu = CCMenu.menu(line1, line2, line3, line4, line5, line6, line7, line8, 
				line9, line10);
		
		menu.setPosition(0, 0);
		
		lines_20_left.addChild(menu, 1);
		
		addChild(lines_20_left, 1);
		
		// Inset 2% from the left edge so the column stands clear of the screen edge.
		lines_20_left.setPosition(winSize.width*0.02f, gameViewPosY);
	}
	void creatLines20Right() {
		CCSprite spTemp = CCSprite.sprite("line_button_11@2x.png");
		float fWidth = spTemp.getContentSize().width;
		float fHeight = spTemp.getContentSize().height;
		
		lines_20_right = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth, 11*fHeight);
		line15 = CCMenuItemImage.item(
				"line_button_15@2x.png", 
				"line_button_15@2x.png", 
				this, "changeLines");
		
		line15.setPosition((0.5f)*fWidth, (0.5f)*fHeight);
		
		line15.setScaleX(Global.G_RY);
		
		line15.setTag(15);
		
		CCLabel lblLine15 = CCLabel.makeLabel("15", "Helvetica", 15);
		
		lblLine15.setPosition(line15.getPosition());
		
		lines_20_right.addChild(lblLine15, 2);
		
		line13 = CCMenuItemImage.item(
				"line_button_13@2x.png", 
				"line_button_13@2x.png", 
				this, "changeLines");
		
		line13.setPosition((0.5f)*fWidth, (1.5f)*fHeight);
		
		line13.setScaleX(Global.G_RY);
		
		line13.setTag(13);
		
		CCLabel lblLine13 = CCLabel.makeLabel("13", "Helvetica", 15);
		
		lblLine13.setPosition(line13.getPosition());
		
		lines_20_right.addChild(lblLine13, 2);
		
		line19 = CCMenuItemImage.item(
				"line_button_19@2x.png", 
				"line_button_19@2x.png", 
				this, "changeLines");
		
		line19.setPosition((0.5f)*fWidth, (2.5f)*fHeight);

		line19.setScaleX(Global.G_RY);
		
		line19.setTag(19);
		
		CCLabel lblLine19 = CCLabel.makeLabel("19", "Helvetica", 15);
		
		lblLine19.setPosition(line19.getPosition());
		
		lines_20_right.addChild(lblLine19, 2);
		
		line17 = CCMenuItemImage.item(
				"line_button_17@2x.png", 
				"line_button_17@2x.png", 
				this, "changeLines");
		
		line17.setPosition((0.5f)*fWidth, (3.5f)*fHeight);
		
		line17.setScaleX(Global.G_RY);
		
		line17.setTag(17);
		
		CCLabel lblLine17 = CCLabel.makeLabel("17", "Helvetica", 15);
		
		lblLine17.setPosition(line17.getPosition());
		
		lines_20_right.addChild(lblLine17, 2);
		
		line20 = CCMenuItemImage.item(
				"line_button_20@2x.png", 
				"line_button_20@2x.png", 
				this, "changeLines");
		
		line20.setPosition((0.5f)*fWidth, (4.5f)*fHeight);
		
		line20.setScaleX(Global.G_RY);
		
		line20.setTag(20);
		
		CCLabel lblLine20 = CCLabel.makeLabel("20", "Helvetica", 15);
		
		lblLine20.setPosition(line20.getPosition());
		
		lines_20_right.addChild(lblLine20, 2);
		
		line11 = CCMenuItemImage.item(
				"line_button_11@2x.png", 
				"line_button_11@2x.png", 
				this, "changeLines");
		
		line11.setPosition((0.5f)*fWidth, (5.5f)*fHeight);
		
		line11.setScaleX(Global.G_RY);
		
		line11.setTag(11);
		
		CCLabel lblLine11 = CCLabel.makeLabel("11", "Helvetica", 15);
		
		lblLine11.setPosition(line11.getPosition());
		
		lines_20_right.addChild(lblLine11, 2);
		
		line16 = CCMenuItemImage.item(
				"line_button_16@2x.png", 
				"line_button_16@2x.png", 
				this, "changeLines");
		
		line16.setPosition((0.5f)*fWidth, (6.5f)*fHeight);
		
		line16.setScaleX(Global.G_RY);
		
		line16.setTag(16);
		
		CCLabel lblLine16 = CCLabel.makeLabel("16", "Helvetica", 15);
		
		lblLine16.setPosition(line16.getPosition());
		
		lines_20_right.addChild(lblLine16, 2);
		
		line18 = CCMenuItemImage.item(
				"line_button_18@2x.png", 
				"line_button_18@2x.png", 
				this, "changeLines");
		
		line18.setPosition((0.5f)*fWidth, (7.5f)*fHeight);
		
		line18.setScaleX(Global.G_RY);
		
		line18.setTag(18);
		
		CCLabel lblLine18 = CCLabel.makeLabel("18", "Helvetica", 15);
		
		lblLine18.setPosition(line18.getPosition());
		
		lines_20_right.addChild(lblLine18, 2);
		
		line12 = CCMenuItemImage.item(
				"line_button_12@2x.png", 
				"line_button_12@2x.png", 
				this, "changeLines");
		
		line12.setPosition((0.5f)*fWidth, (8.5f)*fHeight);
		
		line12.setScaleX(Global.G_RY);
		
		line12.setTag(12);
		
		CCLabel lblLine12 = CCLabel.makeLabel("12", "Helvetica", 15);
		
		lblLine12.setPosition(line12.getPosition());
		
		lines_20_right.addChild(lblLine12, 2);
		
		line14 = CCMenuItemImage.item(
				"line_button_14@2x.png", 
				"line_button_14@2x.png", 
				this, "changeLines");
		
		line14.setPosition((0.5f)*fWidth, (9.5f)*fHeight);
		
		line14.setScaleX(Global.G_RY);
		
		line14.setTag(14);
		
		CCLabel lblLine14 = CCLabel.makeLabel("14", "Helvetica", 15);
		
		lblLine14.setPosition(line14.getPosition());
		
		lines_20_right.addChild(lblLine14, 2);
		
		// menu
		CCMenu menu = CCMenu.menu(line11, line12, line13, line14, line15, line16, line17, line18, 
				line19, line20);
		
		menu.setPosition(0, 0);
		
		lines_20_right.addChild(menu, 1);
		
		addChild(lines_20_right, 1);
		
		// The x puts the panel's right edge at 98% of the width, mirroring the 2% inset of the
		// left panel.
		lines_20_right.setPosition(winSize.width*0.98f-fWidth, gameViewPosY);
	}

	//==========================================================
	// VARIABLES
	//==========================================================
	private CCLabel optionLines;

	//==========================================================
    // INITIALIZE THE GAME - OBJECTS, VECTORS AND VARIABLES
    //==========================================================
    void init() {
    	//setup level progress bar - show only what level you are at
    	sortLevelBar();
    	
    	//make sure there is no win boxes
    	showWin.setTexture(m_spNull.getTexture());
        // Clears all fifteen boxes so nothing from the layout textures shows before the first win.
        setWinBoxNull();
        
    	// showWinData collects "line,count" entries for the current spin. spin() clears it,
    	// checkIfWon adds to it, and addShowWinLines reads it.
    	showWinData		   = new ArrayList<String>();
        
        // play gates spin() and the auto-spin timer. moveRow sets it false while any reel moves
        // and true again once all five stop.
        play 				= true;
        
        autoSpinStatusMenu  = false;
        
        // The auto-spin menu is closed by lifting it a full screen height above its open spot,
        // which is where autoSpin puts it again when toggled shut.
        viewAutoSpinMenu.setPosition(autoSpinMenuPosX, autoSpinMenuPosY + winSize.height);
        // All popups start off screen at the top-right corner, the position every hide handler
        // uses.
        viewMoreCoins.setPosition(winSize.width, winSize.height);
        viewPayTable.setPosition(winSize.width, winSize.height);
        viewLevelUp.setPosition(winSize.width, winSize.height);
        viewBigWin.setPosition(winSize.width, winSize.height);
        viewBonusWin.setPosition(winSize.width, winSize.height);
        
        prizeShuffleCounter = 0;
        // Counting starts at 1 because addShowWinLines reads entry showWinItemsCounter - 1.
        showWinItemsCounter = 1;
        
        //setup the items on the paytable to display the proper images
    	CCSprite spTempA = CCSprite.sprite(String.format("%sitem_A@2x.png", SharedPref.getStringValue("game_id", "")));
        // The pay table cards get the art for the current game: the file name is the saved game id
        // followed by "item_" and the symbol name.
        imgA.setTexture(spTempA.getTexture());
        CCSprite spTempK = CCSprite.sprite(String.format("%sitem_K@2x.png", SharedPref.getStringValue("game_id", "")));
        imgK.setTexture(spTempK.getTexture());
        CCSprite spTempQ = CCSprite.sprite(String.format("%sitem_Q@2x.png", SharedPref.getStringValue("game_id", "")));
        imgQ.setTexture(spTempQ.getTexture());
        CCSprite spTempJ = CCSprite.sprite(String.format("%sitem_J@2x.png", SharedPref.getStringValue("game_id", "")));
        imgJ.setTexture(spTempJ.getTexture());        
        CCSprite spTempLemon = CCSprite.sprite(String.format("%sitem_Lemon@2x.png", SharedPref.getStringValue("game_id", "")));
        imgLemon.setTexture(spTempLemon.getTexture());
        CCSprite spTempDiamond = CCSprite.sprite(String.format("%sitem_Diamond@2x.png", SharedPref.getStringValue("game_id", "")));
        imgDiamond.setTexture(spTempDiamond.getTexture());
        CCSprite spTempStar = CCSprite.sprite(String.format("%sitem_Star@2x.png", SharedPref.getStringValue("game_id", "")));
        imgStar.setTexture(spTempStar.getTexture());
        CCSprite spTemp7 = CCSprite.sprite(String.format("%sitem_7@2x.png", SharedPref.getStringValue("game_id", "")));
        img7.setTexture(spTemp7.getTexture());
        CCSprite spTempWild = CCSprite.sprite(String.format("%sitem_Wild@2x.png", SharedPref.getStringValue("game_id", "")));
        imgWild.setTexture(spTempWild.getTexture());
        CCSprite spTempBonus = CCSprite.sprite(String.format("%sitem_Bonus@2x.png", SharedPref.getStringValue("game_id", "")));
        imgBonus.setTexture(spTempBonus.getTexture());
        
        //check if there is 20 lines or 30 lines
        if(SharedPref.getIntValue("game_lines", 0) == 30){
        	//hide the 20 line slots
        	lines_20_left.setVisible(false);
        	lines_20_right.setVisible(false);
        	
        	//show the 30 line slots
        	lines_30_left.setVisible(true);
        	lines_30_right.setVisible(true);
        }else{
        	//show the 20 line slots
        	lines_20_left.setVisible(true);
        	lines_20_right.setVisible(true);
        	
        	//hide the 30 line slots
        	lines_30_left.setVisible(false);
        	lines_30_right.setVisible(false);
        }
        
        //write out total coins
		displayCoins.setString(String.format("%d", SharedPref.getIntValue("coins", 0)));
		
        //setup sound button
        if(SharedPref.getBooleanValue("sound", false))
        	m_btnSound.setSelectedIndex(0);
        else
        	m_btnSound.setSelectedIndex(1);
 
        // XP is kept only in SharedPref under "exp". The level shown is derived from it each time
        // by returnLevel.
        int xp = SharedPref.getIntValue("exp", 0);
        optionXP.setString(String.format("%d", xp));
        
        optionLvl.setString(returnLevel(xp));
        
        // The saved line count is then kept within what this game allows. With game_lines 20 and a
        // saved 30, it drops to 20. With game_lines 30 and a saved 20 it is raised to 30, while a
        // saved 12 stays 12.
        optionLines.setString(String.format("%d", 
        		SharedPref.getIntValue("optionLines", 0)));
        if(SharedPref.getIntValue("game_lines", 0) < SharedPref.getIntValue("optionLines", 0)){
        	SharedPref.putValue("optionLines", SharedPref.getIntValue("game_lines", 0));
        	optionLines.setString(String.format("%d", SharedPref.getIntValue("game_lines", 0)));
        }else{
        	if(SharedPref.getIntValue("game_lines", 0) == 30 && 
        			SharedPref.getIntValue("optionLines", 0) == 20){
            	SharedPref.putValue("optionLines", SharedPref.getIntValue("game_lines", 0));
            	optionLines.setString(String.format("%d", SharedPref.getIntValue("game_lines", 0)));
        	}
        }
        
        // The saved bet and line count are copied into betAmount and linesToSpin, which spin() and
        // checkIfWon use for the stake and the payout.
        optionBet.setString(String.format("%d", SharedPref.getIntValue("optionBet", 0)));
        optionWon.setString("0");
        
        linesToSpin = SharedPref.getIntValue("optionLines", 0);
        betAmount = SharedPref.getIntValue("optionBet", 0);
        
        //based on the number of lines - enable or disable the lines
        sortLines(linesToSpin);
        
        //reset row positions
        for (int i = 0; i < MAX_SLOTCOUNT; i++) {
        	// Every reel starts at position 20. setSpinTo measures the next stop from here, as 20
        	// - rowPostion steps back to the start of the strip plus the target index.
        	rowPostion[i] = 20;
        }
        
        // lblAlert1 starts visible and the other two transparent, matching the state changeLbl
        // expects when lblCounter is 0.
        lblAlert1.setString("Mermaids of Atlantis");
    	lblAlert2.setString("Tap Spin to Play");
    	lblAlert1.setOpacity(255);
		lblAlert2.setOpacity(0);
		lblAlert3.setOpacity(0);
		
		//start new game
		currentWinCoins = 0;
		// While defaultMessages is true, changeLbl puts a random hint into lblAlert2. Auto spin
		// turns it off so the remaining-spin count stays up.
		defaultMessages = true;
		
		//start counter
		lblCounter = 0;
		
		//start timer to change messages above reels
		schedule("changeLbl", 2.0f);
    }
    
    //==========================================================
    // MANAGE MOVEMENT
    //==========================================================
    public void moveRow(float dt){
    	
    	// The strip is 20 symbols tall, so fSpeed is exactly one symbol height. Each tick, every
    	// 0.03 s, moves a reel by one symbol.
    	float height = slot1Set1.getContentSize().height;
    	float fSpeed  = height / 20;
    	
    	// Reel i stops after moveRowAmount[i] / 10 + i * 20 steps. The extra 20 per reel is one
    	// full strip turn, which leaves the stop symbol unchanged but makes the reels stop one
    	// after another. With moveRowAmount[2] = 150, reel 3 takes 15 + 40 = 55 steps.
    	for (int i = 0; i < MAX_SLOTCOUNT; i++) {
        	CCColorLayer slot1 = m_arrSlot1.get(i);
        	CCColorLayer slot2 = m_arrSlot2.get(i);
        	//check to see how many times the row should be moved
    		int amount = (moveRowAmount[i]/10)+(i*20);
    		//check if the row has reached its stop
    		if(moveRowCounter[i] == amount){
    			// Once a reel has reached its count, this branch runs on every later tick until
    			// all reels finish. The else branch plays the stop sound only on the first tick,
    			// when finished is still false.
    			if(finished[i]){
    				finished[i] = true;
    			}else{
					//play the stop sound once when the row stops
					if(SharedPref.getBooleanValue("sound", false))
						SoundManager.sharedSoundManager().playEffect(SoundManager.SFX_finsihedspin);
    		    	
					finished[i] = true;
    			}
    		}else{
    			// Any reel still moving keeps play false, so spin() and the auto-spin timer ignore
    			// requests until the last reel stops.
    			moveRowCounter[i] += 1;
    			play = false;
    			finished[i] = false;
    			//move row
        		slot1.setPosition(slot1.getPosition().x, slot1.getPosition().y - fSpeed);
        		// Both strips move together so the copy stays exactly one strip height above the
        		// lower one.
        		slot2.setPosition(slot2.getPosition().x, slot2.getPosition().y - fSpeed);
    		}
    		//check if row needs to be reset
	    	if(slot2.getPosition().y <= gameViewPosY){
	    		// When the upper strip reaches the window bottom, the lower one has slid fully
	    		// below and is lifted one strip height above it. The next check does the same the
	    		// other way round, so the column repeats every 20 steps.
	    		float offset = slot2.getContentSize().height;
	        	slot1.setPosition(CGPoint.ccpAdd(slot2.getPosition(), CGPoint.ccp(0, offset)));	    		
	    	}
	    	if(slot1.getPosition().y <= gameViewPosY){
	    		float offset = slot1.getContentSize().height;
	    		slot2.setPosition(CGPoint.ccpAdd(slot1.getPosition(), CGPoint.ccp(0, offset)));
	    	}
    	}
    	
    	//check if all the rows are done
    	if (finished[0] && finished[1] && finished[2] && finished[3] && finished[4]){
    		// The timer is removed before checkIfWon so the evaluation runs once per spin.
    		unschedule("moveRow");
    		
    		//enable user interaction again
    		play = true;
			//stop longer play sound
			SoundManager.sharedSoundManager().stopEffect(SoundManager.SFX_spinloop);
    		
			//manage slots after spin wheels finish
			checkIfWon();
    	}    	
    }
    
    //==========================================================
    // MANAGE WINNINGS
    //==========================================================
    private void manageWin(int winAmount){
    	//above 30 the excess is credited at once and only 30 is counted up in the win box
    	if(winAmount > 30){
        	//update the amount won
    		int currentWon = SharedPref.getIntValue("won", 0);
			// Above 30, the excess goes straight into "won" and "coins" and the counter label. For
			// a win of 120, 90 is credited at once and the remaining 30 are counted in one per
			// tick by addWinCoins, so the balance still rises by 120 in total.
			currentWon += (winAmount-30);
			SharedPref.putValue("won", currentWon);
			//update the total rewards
			int currentCoins = SharedPref.getIntValue("coins", 0);
			currentCoins += (winAmount-30);
			SharedPref.putValue("coins", currentCoins);
    		//show total rewards
			displayCoins.setString(String.format("%d", currentCoins));
			
    		// Only 30 is left for the count-up. coinsAdd restarts at 0, and the tiny interval
    		// makes addWinCoins run on every scheduler tick.
    		currentWinCoins += 30;
    		coinsAdd = 0;
    		schedule("addWinCoins", 0.001f);
    		addWinStatus = true;    		
    	}else{	        					
        	// A win of 30 or less is counted in whole. The timer is scheduled only when no
        	// count-up is running, and addWinStatus marks it as running.
        	currentWinCoins += winAmount;	
        	coinsAdd = 0;
        	//calculate the winnings
        	if(!addWinStatus){
        		schedule("addWinCoins", 0.001f);
        		addWinStatus = true;
        	}    		        	
    	}      	
    }

    /**
     * Evaluates the finished spin: pays the active win lines, updates experience
     * and level, re-enables the controls and starts the win and bonus effects.
     */
    private void checkIfWon() {
        // These five arrays are the reel strips used for scoring, index 0 to 19, and they match
        // the strips in spinMoveToRow1 to 5, which choose where each reel stops.
        ArrayList<String[]> arrWinLine = new ArrayList<String[]>();

        arrWinLine.add(new String[]{"Star", "A", "Lemon", "Diamond", "Q", "Lemon", "J", "K", "K", "Q", "Star", "Lemon", "J", "A", "Star", "Diamond", "7", "J", "J", "7"});
        arrWinLine.add(new String[]{"Lemon", "J", "Q", "K", "Diamond", "7", "Wild", "K", "Star", "7", "Bonus", "A", "Diamond", "J", "Lemon", "Q", "Star", "K", "Star", "J"});
        arrWinLine.add(new String[]{"Lemon", "Diamond", "K", "Q", "A", "K", "7", "Lemon", "J", "7", "Star", "A", "Bonus", "Diamond", "Q", "Lemon", "J", "K", "Wild", "J"});
        arrWinLine.add(new String[]{"Star", "Wild", "J", "A", "Bonus", "Diamond", "7", "J", "Star", "J", "Bonus", "Diamond", "K", "Q", "A", "K", "7", "Lemon", "K", "Q"});
        arrWinLine.add(new String[]{"Bonus", "A", "Diamond", "J", "Lemon", "Q", "Star", "K", "Star", "Wild", "Lemon", "J", "Q", "K", "Diamond", "7", "A", "Bonus", "Star", "7"});

        String strRow1, strRow2, strRow3, strRow4, strRow5;
        int[] localPos = new int[MAX_SLOTCOUNT];
        int[] localPosBefore = new int[MAX_SLOTCOUNT];
        int[] localPosAfter = new int[MAX_SLOTCOUNT];
        String[] rowCurrentWin = new String[MAX_SLOTCOUNT];
        String[] rowCurrentWinBefore = new String[MAX_SLOTCOUNT];
        String[] rowCurrentWinAfter = new String[MAX_SLOTCOUNT];
        String[] strWinLine;

        int bonusCount = 0;

        totalWinAmount = 0;

        // Visible symbols of each reel: the current one and its neighbours, wrapping around the 20-symbol strip
        for (int i = 0; i < MAX_SLOTCOUNT; i++) {
            // rowPostion is 1-based, so rowPostion - 1 is the strip index of the middle-row
            // symbol.
            localPos[i] = rowPostion[i] - 1;
            strWinLine = arrWinLine.get(i);
            rowCurrentWin[i] = strWinLine[localPos[i]];

            // The next index up the strip is the top-row symbol and wraps from 20 to 0. The
            // previous index, below, is the bottom-row symbol and wraps from -1 to 19. For
            // rowPostion 1, the rows are indexes 1, 0 and 19.
            localPosBefore[i] = rowPostion[i];
            if (localPosBefore[i] == 20) localPosBefore[i] = 0;

            rowCurrentWinBefore[i] = strWinLine[localPosBefore[i]];

            localPosAfter[i] = rowPostion[i] - 2;
            if (localPosAfter[i] == -1) localPosAfter[i] = 19;

            rowCurrentWinAfter[i] = strWinLine[localPosAfter[i]];

            // Bonus symbols are counted over all fifteen visible cells, whatever lines are active,
            // because the bonus trigger does not depend on pay lines.
            if (rowCurrentWinBefore[i].contentEquals("Bonus")) bonusCount++;
            if (rowCurrentWin[i].contentEquals("Bonus")) bonusCount++;
            if (rowCurrentWinAfter[i].contentEquals("Bonus")) bonusCount++;
        }

        // The position of a symbol in this list is its column in the payout arrays: J 0, Q 1, K 2,
        // A 3, Star 4, Diamond 5, Lemon 6, 7 7 and Bonus 8.
        ArrayList<String> payout = new ArrayList<String>(9);
        String[] strName = new String[] {"J", "Q", "K", "A", "Star", "Diamond", "Lemon", "7", "Bonus"};
        for (int i = 0; i < strName.length; i++) {
            payout.add(strName[i]);
        }

        // Entries left at 0 pay nothing. Only J, Q and Star pay two of a kind, and Bonus pays 0
        // for any count. The values are multipliers of the line bet, applied after all lines are
        // summed.
        int[] payout_2 = new int[9];
        payout_2[0] = 2; payout_2[1] = 4; payout_2[4] = 10;
        int[] payout_3 = new int[9];
        payout_3[0] = 4; payout_3[1] = 8; payout_3[2] = 5; payout_3[3] = 10; payout_3[4] = 30; payout_3[5] = 100; payout_3[6] = 20; payout_3[7] = 25;
        int[] payout_4 = new int[9];
        payout_4[0] = 8; payout_4[1] = 16; payout_4[2] = 10; payout_4[3] = 20; payout_4[4] = 60; payout_4[5] = 200; payout_4[6] = 40; payout_4[7] = 50;
        int[] payout_5 = new int[9];
        payout_5[0] = 16; payout_5[1] = 32; payout_5[2] = 20; payout_5[3] = 40; payout_5[4] = 120; payout_5[5] = 400; payout_5[6] = 80; payout_5[7] = 100;

        for (int l = 0; l < 30; l++) {
            strRow1 = "";
            strRow2 = "";
            strRow3 = "";
            strRow4 = "";
            strRow5 = "";

            if (linesToSpin > l) {
                switch (l) {
                    case 0: strRow1 = rowCurrentWin[0]; strRow2 = rowCurrentWin[1]; strRow3 = rowCurrentWin[2]; strRow4 = rowCurrentWin[3]; strRow5 = rowCurrentWin[4]; break;
                    case 1: strRow1 = rowCurrentWinBefore[0]; strRow2 = rowCurrentWinBefore[1]; strRow3 = rowCurrentWinBefore[2]; strRow4 = rowCurrentWinBefore[3]; strRow5 = rowCurrentWinBefore[4]; break;
                    case 2: strRow1 = rowCurrentWinAfter[0]; strRow2 = rowCurrentWinAfter[1]; strRow3 = rowCurrentWinAfter[2]; strRow4 = rowCurrentWinAfter[3]; strRow5 = rowCurrentWinAfter[4]; break;
                    case 3: strRow1 = rowCurrentWinBefore[0]; strRow2 = rowCurrentWin[1]; strRow3 = rowCurrentWinAfter[2]; strRow4 = rowCurrentWin[3]; strRow5 = rowCurrentWinBefore[4]; break;
                    case 4: strRow1 = rowCurrentWinAfter[0]; strRow2 = rowCurrentWin[1]; strRow3 = rowCurrentWinBefore[2]; strRow4 = rowCurrentWin[3]; strRow5 = rowCurrentWinAfter[4]; break;
                    case 5: strRow1 = rowCurrentWin[0]; strRow2 = rowCurrentWinBefore[1]; strRow3 = rowCurrentWinBefore[2]; strRow4 = rowCurrentWinBefore[3]; strRow5 = rowCurrentWin[4]; break;
                    case 6: strRow1 = rowCurrentWin[0]; strRow2 = rowCurrentWinAfter[1]; strRow3 = rowCurrentWinAfter[2]; strRow4 = rowCurrentWinAfter[3]; strRow5 = rowCurrentWin[4]; break;
                    case 7: strRow1 = rowCurrentWinBefore[0]; strRow2 = rowCurrentWinBefore[1]; strRow3 = rowCurrentWin[2]; strRow4 = rowCurrentWinAfter[3]; strRow5 = rowCurrentWinAfter[4]; break;
                    case 8: strRow1 = rowCurrentWinAfter[0]; strRow2 = rowCurrentWinAfter[1]; strRow3 = rowCurrentWin[2]; strRow4 = rowCurrentWinBefore[3]; strRow5 = rowCurrentWinBefore[4]; break;
                    case 9: strRow1 = rowCurrentWin[0]; strRow2 = rowCurrentWinBefore[1]; strRow3 = rowCurrentWin[2]; strRow4 = rowCurrentWinAfter[3]; strRow5 = rowCurrentWin[4]; break;
                    case 10: strRow1 = rowCurrentWin[0]; strRow2 = rowCurrentWinAfter[1]; strRow3 = rowCurrentWin[2]; strRow4 = rowCurrentWinBefore[3]; strRow5 = rowCurrentWin[4]; break;
                    case 11: strRow1 = rowCurrentWinBefore[0]; strRow2 = rowCurrentWin[1]; strRow3 = rowCurrentWin[2]; strRow4 = rowCurrentWin[3]; strRow5 = rowCurrentWinBefore[4]; break;
                    case 12: strRow1 = rowCurrentWinAfter[0]; strRow2 = rowCurrentWin[1]; strRow3 = rowCurrentWin[2]; strRow4 = rowCurrentWin[3]; strRow5 = rowCurrentWinAfter[4]; break;
                    case 13: strRow1 = rowCurrentWinBefore[0]; strRow2 = rowCurrentWin[1]; strRow3 = rowCurrentWinBefore[2]; strRow4 = rowCurrentWin[3]; strRow5 = rowCurrentWinBefore[4]; break;
                    case 14: strRow1 = rowCurrentWinAfter[0]; strRow2 = rowCurrentWin[1]; strRow3 = rowCurrentWinAfter[2]; strRow4 = rowCurrentWin[3]; strRow5 = rowCurrentWinAfter[4]; break;
                    case 15: strRow1 = rowCurrentWin[0]; strRow2 = rowCurrentWin[1]; strRow3 = rowCurrentWinBefore[2]; strRow4 = rowCurrentWin[3]; strRow5 = rowCurrentWin[4]; break;
                    case 16: strRow1 = rowCurrentWin[0]; strRow2 = rowCurrentWin[1]; strRow3 = rowCurrentWinAfter[2]; strRow4 = rowCurrentWin[3]; strRow5 = rowCurrentWin[4]; break;
                    case 17: strRow1 = rowCurrentWinBefore[0]; strRow2 = rowCurrentWinBefore[1]; strRow3 = rowCurrentWin[2]; strRow4 = rowCurrentWinBefore[3]; strRow5 = rowCurrentWinBefore[4]; break;
                    case 18: strRow1 = rowCurrentWinAfter[0]; strRow2 = rowCurrentWinAfter[1]; strRow3 = rowCurrentWin[2]; strRow4 = rowCurrentWinAfter[3]; strRow5 = rowCurrentWinAfter[4]; break;
                    case 19: strRow1 = rowCurrentWin[0]; strRow2 = rowCurrentWinAfter[1]; strRow3 = rowCurrentWinBefore[2]; strRow4 = rowCurrentWinAfter[3]; strRow5 = rowCurrentWin[4]; break;
                    case 20: strRow1 = rowCurrentWin[0]; strRow2 = rowCurrentWinBefore[1]; strRow3 = rowCurrentWinAfter[2]; strRow4 = rowCurrentWinBefore[3]; strRow5 = rowCurrentWin[4]; break;
                    case 21: strRow1 = rowCurrentWinBefore[0]; strRow2 = rowCurrentWinAfter[1]; strRow3 = rowCurrentWinBefore[2]; strRow4 = rowCurrentWinAfter[3]; strRow5 = rowCurrentWinBefore[4]; break;
                    case 22: strRow1 = rowCurrentWinAfter[0]; strRow2 = rowCurrentWinBefore[1]; strRow3 = rowCurrentWinAfter[2]; strRow4 = rowCurrentWinBefore[3]; strRow5 = rowCurrentWinAfter[4]; break;
                    case 23: strRow1 = rowCurrentWinBefore[0]; strRow2 = rowCurrentWinAfter[1]; strRow3 = rowCurrentWinAfter[2]; strRow4 = rowCurrentWinAfter[3]; strRow5 = rowCurrentWinBefore[4]; break;
                    case 24: strRow1 = rowCurrentWinAfter[0]; strRow2 = rowCurrentWinBefore[1]; strRow3 = rowCurrentWinBefore[2]; strRow4 = rowCurrentWinBefore[3]; strRow5 = rowCurrentWinAfter[4]; break;
                    case 25: strRow1 = rowCurrentWin[0]; strRow2 = rowCurrentWinBefore[1]; strRow3 = rowCurrentWin[2]; strRow4 = rowCurrentWinBefore[3]; strRow5 = rowCurrentWin[4]; break;
                    case 26: strRow1 = rowCurrentWin[0]; strRow2 = rowCurrentWinAfter[1]; strRow3 = rowCurrentWin[2]; strRow4 = rowCurrentWinAfter[3]; strRow5 = rowCurrentWin[4]; break;
                    case 27: strRow1 = rowCurrentWinAfter[0]; strRow2 = rowCurrentWinAfter[1]; strRow3 = rowCurrentWinAfter[2]; strRow4 = rowCurrentWinAfter[3]; strRow5 = rowCurrentWinBefore[4]; break;
                    case 28: strRow1 = rowCurrentWinBefore[0]; strRow2 = rowCurrentWinBefore[1]; strRow3 = rowCurrentWinBefore[2]; strRow4 = rowCurrentWinBefore[3]; strRow5 = rowCurrentWinAfter[4]; break;
                    case 29: strRow1 = rowCurrentWinAfter[0]; strRow2 = rowCurrentWinBefore[1]; strRow3 = rowCurrentWinBefore[2]; strRow4 = rowCurrentWinBefore[3]; strRow5 = rowCurrentWinBefore[4]; break;
                }

                // 5 of a kind, Wild counting as a match
                if (((strRow1.contentEquals(strRow2) || strRow2.contentEquals("Wild")) && (strRow1.contentEquals(strRow3) || strRow3.contentEquals("Wild")) && (strRow1.contentEquals(strRow4) || strRow4.contentEquals("Wild")) && (strRow1.contentEquals(strRow5) || strRow5.contentEquals("Wild")))) {
                    // Matches are counted from reel 1. A later reel matches if it shows the same
                    // symbol or Wild. strRow1 always comes from the first strip, which holds no
                    // Wild or Bonus, so indexOf finds a payout column. For example, K, Wild, K, Q
                    // pays three of a kind: payout_3[2] = 5.
                    int grabCoins = payout.indexOf(strRow1);
                    int winAmount = payout_5[grabCoins];

                    // The entry records the 1-based line number and the match length, such as
                    // "4,3". addShowWinLines later parses it to pick the overlay and how many
                    // boxes to light.
                    showWinData.add(String.format("%d,5", l + 1));
                    totalWinAmount += winAmount;
                    // continue keeps each line to its longest match: a five-of-a-kind is not also
                    // paid as four or three.
                    continue;
                }
                // 4 of a kind
                if (((strRow1.contentEquals(strRow2) || strRow2.contentEquals("Wild")) && (strRow1.contentEquals(strRow3) || strRow3.contentEquals("Wild")) && (strRow1.contentEquals(strRow4) || strRow4.contentEquals("Wild")))) {
                    int grabCoins = payout.indexOf(strRow1);
                    int winAmount = payout_4[grabCoins];

                    showWinData.add(String.format("%d,4", l + 1));
                    totalWinAmount += winAmount;
                    continue;
                }
                // 3 of a kind
                if (((strRow1.contentEquals(strRow2) || strRow2.contentEquals("Wild")) && (strRow1.contentEquals(strRow3) || strRow3.contentEquals("Wild")))) {
                    int grabCoins = payout.indexOf(strRow1);
                    int winAmount = payout_3[grabCoins];

                    showWinData.add(String.format("%d,3", l + 1));
                    totalWinAmount += winAmount;
                    continue;
                }
                // 2 of a kind, paid only for J, Q and Star
                if ((strRow1.contentEquals("J") || strRow1.contentEquals("Q") || strRow1.contentEquals("Star")) && (strRow1.contentEquals(strRow2) || strRow2.contentEquals("Wild"))) {
                    // Two of a kind pays only when reel 1 shows J, Q or Star and reel 2 shows the
                    // same symbol or Wild.
                    int grabCoins = payout.indexOf(strRow1);
                    int winAmount = payout_2[grabCoins];

                    showWinData.add(String.format("%d,2", l + 1));
                    totalWinAmount += winAmount;
                    continue;
                }
            }
        }
        if (totalWinAmount == 0) {
            optionWon.setString("0");
        } else {
            // The summed multipliers are scaled by the line bet once. Lines paying 5 and 10 at a
            // bet of 25 give (5 + 10) * 25 = 375 coins.
            totalWinAmount = totalWinAmount * betAmount;

            optionWon.setString(String.format("%d", totalWinAmount));
            lblAlert1.setString(String.format("Last Win %d Coins", totalWinAmount));
        }

        int XP = SharedPref.getIntValue("exp",0);
        // XP gained is the win in bet multiples divided by 6, plus 5 for the spin, in integer
        // steps. A 300-coin win at bet 10 adds 30 / 6 + 5 = 10, and a losing spin adds 5.
        // betAmount is the divisor, so it must be non-zero whenever a spin ends.
        XP = XP + ((totalWinAmount / betAmount) / 6) + 5;
        SharedPref.putValue("exp", XP);

        optionXP.setString(String.format("%d", XP));

        Log.i("optionLvl.string = ", optionLvl.toString());

        // A level-up is detected by comparing the level still shown in optionLvl with the level
        // for the new XP. optionLvl is only updated further down, so the old level is what gets
        // compared here.
        if (Integer.valueOf(optionLvl.getString()) + 1 == Integer.valueOf(returnLevel(XP))) {
            viewLevelUp.setPosition(0, 0);

            int cLevel = Integer.valueOf(returnLevel(XP));

            // The level-up gift is ten coins per new level, capped at 50: level 3 gives 30 and
            // level 7 gives 50. It is added to totalWinAmount so manageWin pays it with the line
            // win.
            int giveCoins = Integer.valueOf(returnLevel(XP)) * 10;
            if (giveCoins > 50) giveCoins = 50;
            totalWinAmount = totalWinAmount + giveCoins;

            // The returned text decides the popup: "NO" gives the coins-only message, and any
            // other string is shown as the unlock message.
            String unlockedItem = MainMenuLayer.isLevelUnlocked(cLevel);

            if (unlockedItem.contentEquals("NO")) {
                lblLevelUpLevel.setString(String.format("Congratulations! Reached Level %d", Integer.valueOf(returnLevel(XP))));
                lblLevelUp1.setString(String.format("You have been awarded %d coins", giveCoins));
                lblLevelUp2.setString(" ");
            } else {
                lblLevelUpLevel.setString(String.format("Congratulations! Reached Level %d", Integer.valueOf(returnLevel(XP))));
                lblLevelUp1.setString(unlockedItem);
                lblLevelUp2.setString("Go to Back Home to Play!");
            }
        }

        // manageWin is called only for a non-zero total, so a spin with no win and no level-up
        // starts no count-up.
        if (totalWinAmount != 0)
            manageWin(totalWinAmount);

        // Every control that spin() disabled is enabled again here, once the reels have stopped
        // and the result is known.
        btnHome.setIsEnabled(true);
        btnBet.setIsEnabled(true);
        btnLines.setIsEnabled(true);
        btnBetMax.setIsEnabled(true);
        btnWon.setIsEnabled(true);
        btnBuyCoins.setIsEnabled(true);
        line1.setIsEnabled(true);
        line2.setIsEnabled(true);
        line3.setIsEnabled(true);
        line4.setIsEnabled(true);
        line5.setIsEnabled(true);
        line6.setIsEnabled(true);
        line7.setIsEnabled(true);
        line8.setIsEnabled(true);
        line9.setIsEnabled(true);
        line10.setIsEnabled(true);
        line11.setIsEnabled(true);
        line12.setIsEnabled(true);
        line13.setIsEnabled(true);
        line14.setIsEnabled(true);
        line15.setIsEnabled(true);
        line16.setIsEnabled(true);
        line17.setIsEnabled(true);
        line18.setIsEnabled(true);
        line19.setIsEnabled(true);
        line20.setIsEnabled(true);
        line30_1.setIsEnabled(true);
        line30_2.setIsEnabled(true);
        line30_3.setIsEnabled(true);
        line30_4.setIsEnabled(true);
        line30_5.setIsEnabled(true);
        line30_6.setIsEnabled(true);
        line30_7.setIsEnabled(true);
        line30_8.setIsEnabled(true);
        line30_9.setIsEnabled(true);
        line30_10.setIsEnabled(true);
        line30_11.setIsEnabled(true);
        line30_12.setIsEnabled(true);
        line30_13.setIsEnabled(true);
        line30_14.setIsEnabled(true);
        line30_15.setIsEnabled(true);
        line30_16.setIsEnabled(true);
        line30_17.setIsEnabled(true);
        line30_18.setIsEnabled(true);
        line30_19.setIsEnabled(true);
        line30_20.setIsEnabled(true);
        line30_21.setIsEnabled(true);
        line30_22.setIsEnabled(true);
        line30_23.setIsEnabled(true);
        line30_24.setIsEnabled(true);
        line30_25.setIsEnabled(true);
        line30_26.setIsEnabled(true);
        line30_27.setIsEnabled(true);
        line30_28.setIsEnabled(true);
        line30_29.setIsEnabled(true);
        line30_30.setIsEnabled(true);
        // optionLvl now takes the new level, so the next spin compares against it for the
        // following level-up.
        optionLvl.setString(returnLevel(XP));

        sortLevelBar();

        if (showWinData.size() > 0) won = true;
        else won = false;

        if (won) {
            // The big-win popup, if shown below, is hidden 3 seconds after any winning spin.
            wonCounter = 0;
            schedule("removeBigWin", 3);

            if (SharedPref.getBooleanValue("sound",false))
                SoundManager.sharedSoundManager().playEffect(SoundManager.SFX_won);

            // The cycle starts with one immediate call so the first winning line shows at once.
            // After that, the timer advances one entry every 0.6 seconds. showWinStatus keeps a
            // running cycle from being scheduled twice.
            showWinItems = showWinData.size();
            if (!showWinStatus) {
                addShowWinLines(0);
                schedule("addShowWinLines", 0.6f);
            }
            showWinStatus = true;
        }

        if (kBonus) {
            // Three or more Bonus symbols anywhere on screen end any auto spin at once and put
            // back the idle labels. The bonus popup then shows for 1.4 seconds before pushBonus
            // opens a bonus scene.
            if (bonusCount >= 3) {
                autoSpinStatus = true;
                unschedule("autoSpinTimer");

                autoSpinStatus = false;
                autoSpinAmountCounter = 0;

                defaultMessages = true;

                lblAlert1.setString("Tap Spin to Play");
                lblAlert2.setString("Tap Spin to Play");
                lblAlert3.setString("Tap Spin to Play");
                lblAutoSpin.setString("Auto Spin");
                lblSpin.setString("Spin!");

                viewBonusWin.setPosition(0, 0);
                schedule("removeBigWin", 1.5f);
                if (won) {
                    // A line win in the same spin is saved as "lastWin" and lets pushBonus choose
                    // from three bonus scenes instead of two.
                    bonusDoubleStatus = true;
                    SharedPref.putValue("lastWin", totalWinAmount);
                }

                schedule("pushBonus", 1.4f);
            } else if (totalWinAmount > betAmount * 49) {
                viewBigWin.setPosition(0, 0);
                schedule("removeBigWin", 2.0f);
            }
        }
    }

	/**
	 * Each bonus view runs in its own pushed scene, so this layer stays on the director's scene
	 * stack underneath it.
	 */
	private void showBonusDoubleView(){
		CCScene pScene = CCScene.node();
		BonusDoubleView layer = new BonusDoubleView();
		pScene.addChild(layer);
		CCDirector.sharedDirector().pushScene(pScene);
	}

	private void showBonusChestView(){
		CCScene pScene = CCScene.node();
		BonusChestView layer = new BonusChestView();
		pScene.addChild(layer);
		CCDirector.sharedDirector().pushScene(pScene);
	}

	private void showBonusView(){
		CCScene pScene = CCScene.node();
		BonusView layer = new BonusView();
		pScene.addChild(layer);
		CCDirector.sharedDirector().pushScene(pScene);
	}

	/**
	 * The timer is removed first so the bonus opens only once. The popup is moved off screen
	 * before the new scene is pushed.
	 */
	public void pushBonus(float dt) {
		unschedule("pushBonus");
		viewBonusWin.setPosition(winSize.width, winSize.height);
		if (bonusDoubleStatus){
			// (int)(Math.random() * 100) is 0 to 99, so % 3 gives 0 for 34 of the values and 1 or
			// 2 for 33 each. 0 opens the double view, 2 the chest and 1 the plain bonus.
			int rand = (int) ((float) Math.random() * 100.0F) % 3;

			if (rand == 0)
				showBonusDoubleView();
			else if (rand == 2)
				showBonusChestView();
			else
				showBonusView();

			bonusDoubleStatus = false;

		}else{
			// Without a line win only the chest and the plain bonus are possible, each for 50 of
			// the 100 values.
			int rand = (int) ((float) Math.random() * 100.0F) % 2;

			if (rand == 0)
				showBonusChestView();
			else
				showBonusView();
		}
	}

	/**
	 * Only the big-win popup is hidden here. Both the win path and the bonus path schedule this
	 * method for that purpose.
	 */
	public void removeBigWin(float dt) {
		unschedule("removeBigWin");
		viewBigWin.setPosition(winSize.width, winSize.height);
	}

	/**
	 * Each call clears all boxes and then shows one entry of showWinData: that line's overlay
	 * picture on showWin and its box texture on the first count cells along the line. The counter
	 * then moves on. For ["4,3", "1,2"], the first call lights boxes 1, 7 and 13, and the next
	 * lights boxes 6 and 7.
	 */
	public void addShowWinLines(float dt) {
		if (showWinItems == 0) {
			Log.v("GameLayer", ">>>>>> addShowWinLines() showWinData.size = 0");
			return;
		}

		setWinBoxNull();

		// Each entry is "line,count", split at the comma. The counter is 1-based, so entry counter
		// - 1 is read before the counter advances.
		String word[] = showWinData.get(showWinItemsCounter - 1).split(",");

		int line = Integer.valueOf(word[0]);
		int box = Integer.valueOf(word[1]);

		CCSprite spShowWin = m_aLine[line - 1];
		showWin.setTexture(spShowWin.getTexture());

		// After the last entry the counter returns to 1, so the winning lines keep cycling until
		// spin(), changeLines or changeAllLines stops the timer.
		if (showWinItems == showWinItemsCounter)
			showWinItemsCounter = 1;
		else
			showWinItemsCounter++;

		// Boxes take the texture for this line's number, so each pay line is outlined in its own
		// style.
		CCSprite spWinBox = m_aWinBox[line - 1];
		Log.v("GameLayer", ">>>>> box=" + ", line=" + line);

		if (line == 1) {

			// Within every line the cells are lit from reel 1 outward, so a count of 3 lights that
			// line's first three cells. This matches how checkIfWon counts matches from reel 1.
			if (box == 5) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());

			} else if (box == 4) {

				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
			} else if (box == 3) {

				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());

			} else if (box == 2) {

				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}

		} else if (line == 2) {

			if (box == 5) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());
			} else if (box == 4) {

				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
			} else if (box == 3) {

				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 3) {

			if (box == 5) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());
			} else if (box == 4) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 4) {

			if (box == 5) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());
			} else if (box == 4) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
			} else if (box == 3) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 5) {

			if (box == 5) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 6) {

			if (box == 5) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 7) {

			if (box == 5) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 8) {

			if (box == 5) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 9) {

			if (box == 5) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 10) {

			if (box == 5) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 11) {

			if (box == 5) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 12) {

			if (box == 5) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 13) {

			if (box == 5) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 14) {

			if (box == 5) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 15) {

			if (box == 5) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 16) {

			if (box == 5) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 17) {

			if (box == 5) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 18) {

			if (box == 5) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 19) {

			if (box == 5) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 20) {

			if (box == 5) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 21) {

			if (box == 5) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 22) {

			if (box == 5) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 23) {

			if (box == 5) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 24) {

			if (box == 5) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 25) {

			if (box == 5) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());

			}else if (box == 2) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 26) {

			if (box == 5) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 27) {

			if (box == 5) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 28) {

			if (box == 5) {

				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());

			} else if (box == 4) {

				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());

			} else if (box == 3) {

				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 29) {

			if (box == 5) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 30) {

			if (box == 5) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}

		}
	}

	/**
	 * Sets the spin of row 1, affects the amount of moves required to most top symbol over bottom symbol
	 * 
	 * @param symbol - thesymbol that needs to land in the bottom row
	 */
	private int spinMoveToRow1(String symbol) {
		// Returns a stop index on reel 1's strip for the wanted symbol, chosen at random among
		// every index where it occurs. For "J" the candidates are 6, 12, 17 and 18. Every symbol
		// setSpinTo can ask for reel 1 occurs at least once on this strip, so the list is never
		// empty.
		String[] winLine = new String[] { "Star", "A", "Lemon", "Diamond", "Q", "Lemon", "J", "K", "K", "Q", "Star",
				"Lemon", "J", "A", "Star", "Diamond", "7", "J", "J", "7" };
		ArrayList<Integer> arrValue = new ArrayList<Integer>();
		int counter = 0;
		for (int i = 0; i < winLine.length; i++) {
			if (winLine[i].equals(symbol)) {
				arrValue.add(counter);
			}
			counter++;
		}
		
		// A value 0 to 99 taken modulo the number of candidates picks one of them, with small
		// values slightly favoured when 100 is not a multiple of the count.
		int random = (int) (Math.random() * 100) % arrValue.size();
		return arrValue.get(random);
	}
	
	/**
	 * Sets the spin of row 2, affects the amount of moves required to most top symbol over bottom symbol
	 * 
	 * @param symbol - the symbol that needs to land in the bottom row
	 */
	private int spinMoveToRow2(String symbol) {
		// Same lookup for reel 2. This strip holds all ten symbols, including Wild and Bonus, so
		// any name setSpinTo produces has at least one index.
		String[] winLine = new String[] { "Lemon", "J", "Q", "K", "Diamond", "7", "Wild", "K", "Star", "7", "Bonus",
				"A", "Diamond", "J", "Lemon", "Q", "Star", "K", "Star", "J" };
		ArrayList<Integer> arrValue = new ArrayList<Integer>();
		int counter = 0;
		for (int i = 0; i < winLine.length; i++) {
			if (winLine[i].equals(symbol)) {
				arrValue.add(counter);
			}
			counter++;
		}
		int random = (int) (Math.random() * 100) % arrValue.size();
		return arrValue.get(random);
	}
	
	/**
	 * Sets the spin of row 3, affects the amount of moves required to most top symbol over bottom symbol
	 * 
	 * @param symbol - the symbol that needs to land in the bottom row
	 */
	private int spinMoveToRow3(String symbol) {
		// Same lookup for reel 3, whose strip also holds all ten symbols.
		String[] winLine = new String[] { "Lemon", "Diamond", "K", "Q", "A", "K", "7", "Lemon", "J", "7", "Star", "A",
				"Bonus", "Diamond", "Q", "Lemon", "J", "K", "Wild", "J" };
		ArrayList<Integer> arrValue = new ArrayList<Integer>();
		int counter = 0;
		for (int i = 0; i < winLine.length; i++) {
			if (winLine[i].equals(symbol)) {
				arrValue.add(counter);
			}
			counter++;
		}
		
		int random = (int) (Math.random() * 100) % arrValue.size();
		return arrValue.get(random);
	}
	
	/**
	 * Sets the spin of row 4, affects the amount of moves required to most top symbol over bottom symbol
	 * 
	 * @param symbol - the symbol that needs to land in the bottom row
	 */
	private int spinMoveToRow4(String symbol) {
		// Same lookup for reel 4. Its strip holds Bonus twice, at 4 and 10, so asking for Bonus
		// picks one of those two stops.
		String[] winLine = new String[] { "Star", "Wild", "J", "A", "Bonus", "Diamond", "7", "J", "Star", "J", "Bonus",
				"Diamond", "K", "Q", "A", "K", "7", "Lemon", "K", "Q" };
		ArrayList<Integer> arrValue = new ArrayList<Integer>();
		int counter = 0;
		for (int i = 0; i < winLine.length; i++) {
			if (winLine[i].equals(symbol)) {
				arrValue.add(counter);
			}
			counter++;
		}
		
		int random = (int) (Math.random() * 100) % arrValue.size();
		return arrValue.get(random);
	}
	
	/**
	 * Sets the spin of row 5, affects the amount of moves required to most top symbol over bottom symbol
	 * 
	 * @param symbol - the symbol that needs to land in the bottom row
	 */
	private int spinMoveToRow5(String symbol) {
		// Same lookup for reel 5, whose strip holds Bonus at 0 and 17 and every other symbol at
		// least once.
		String[] winLine = new String[] { "Bonus", "A", "Diamond", "J", "Lemon", "Q", "Star", "K", "Star", "Wild",
				"Lemon", "J", "Q", "K", "Diamond", "7", "A", "Bonus", "Star", "7" };
		ArrayList<Integer> arrValue = new ArrayList<Integer>();
		int counter = 0;
		for (int i = 0; i < winLine.length; i++) {
			if (winLine[i].equals(symbol)) {
				arrValue.add(counter);
			}
			counter++;
		}
		
		int random = (int) (Math.random() * 100) % arrValue.size();
		return arrValue.get(random);
	}
	

	/**
	 * Works out how far each of the 5 reels has to move for the spin
	 * 
	 * Set up to accept symbols you want landing in each position, just put in the symbol for row 1 - row 5 e.g. setSpinTo("Bonus", "A", "Diamond", "J", "Lemon")
	 * if you put in the string "random", the function with pick the symbol for you
	 * 
	 * @param row1 - the symbol that needs to land in the row 1
	 * @param row2 - the symbol that needs to land in the row 2
	 * @param row3 - the symbol that needs to land in the row 3
	 * @param row4 - the symbol that needs to land in the row 4
	 * @param row5 - the symbol that needs to land in the row 5
	 */
	private void setSpinTo(String row1, String row2, String row3, String row4, String row5) {
		
		/*
		 * This section is if you want totally different symbols showing in the
		 * reels when spin using int (random) % 100 works out a fully random
		 * symbol
		 */
		
		/*
		 * the else if is where you set the symbol for each row, use one of the
		 * following symbols: J, 7, Q, K, A, Wild, Bonus, Star, Diamond, Lemon
		 * if you set any of the rows as "random" then a random symbol for that
		 * row will be picked
		 */ 
		if (row1.contains("diff") || row2.contains("diff") || row3.contains("diff") || row4.contains("diff")
				|| row5.contains("diff")) {
			// In "diff" mode the first three reels get three different target symbols, drawn from
			// a list without J or Wild. The last two reels are drawn freely from all ten symbols.
			ArrayList<String> tmpRow2 = new ArrayList<String>();
			ArrayList<String> tmpRow3 = new ArrayList<String>();
			String[] strTmpRow2 = new String[] { "A", "K", "Q", "7", "Bonus", "Diamond", "Lemon", "Star" };
			for (int i = 0; i < strTmpRow2.length; i++) {
				tmpRow2.add(strTmpRow2[i]);
				tmpRow3.add(strTmpRow2[i]);
			}

			// Values 0 to 99 modulo 8 pick one of eight names, with 4 falling through to J, so
			// reel 1 never targets Bonus or Wild. 0 to 3 each get 13 of the 100 values and 4 to 7
			// get 12.
			int randomRow1 = (int) (Math.random() * 100) % 8;
			if (randomRow1 == 0) {
				row1 = "A";
			} else if (randomRow1 == 1) {
				row1 = "K";
			} else if (randomRow1 == 2) {
				row1 = "Q";
			} else if (randomRow1 == 3) {
				row1 = "7";
			} else if (randomRow1 == 5) {
				row1 = "Diamond";
			} else if (randomRow1 == 6) {
				row1 = "Lemon";
			} else if (randomRow1 == 7) {
				row1 = "Star";
			} else {
				row1 = "J";
			}
			// Removing reel 1's symbol keeps reels 2 and 3 from repeating it. When reel 1 drew J
			// the list does not contain it, and the remove changes nothing.
			tmpRow2.remove(row1);
			tmpRow3.remove(row1);

			// Reel 2 draws from whatever is left, 7 or 8 names, and reel 3 then loses that pick as
			// well, so the three targets are pairwise different.
			int randomRow2 = (int) (Math.random() * 100) % tmpRow2.size();
			row2 = tmpRow2.get(randomRow2);
			tmpRow3.remove(row2);

			int randomRow3 = (int) (Math.random() * 100) % tmpRow3.size();
			row3 = tmpRow3.get(randomRow3);

			// Values 0 to 99 modulo 10 give each of the ten names exactly 10 of the 100 values,
			// including Wild at 8 and J as the default at 9.
			int randomRow4 = (int) (Math.random() * 100) % 10;
			if (randomRow4 == 0) {
				row4 = "A";
			} else if (randomRow4 == 1) {
				row4 = "K";
			} else if (randomRow4 == 2) {
				row4 = "Q";
			} else if (randomRow4 == 3) {
				row4 = "7";
			} else if (randomRow4 == 4) {
				row4 = "Bonus";
			} else if (randomRow4 == 5) {
				row4 = "Diamond";
			} else if (randomRow4 == 6) {
				row4 = "Lemon";
			} else if (randomRow4 == 7) {
				row4 = "Star";
			} else if (randomRow4 == 8) {
				row4 = "Wild";
			} else {
				row4 = "J";
			}

			int randomRow5 = (int) (Math.random() * 100) % 10;
			if (randomRow5 == 0) {
				row5 = "A";
			} else if (randomRow5 == 1) {
				row5 = "K";
			} else if (randomRow5 == 2) {
				row5 = "Q";
			} else if (randomRow5 == 3) {
				row5 = "7";
			} else if (randomRow5 == 4) {
				row5 = "Bonus";
			} else if (randomRow5 == 5) {
				row5 = "Diamond";
			} else if (randomRow5 == 6) {
				row5 = "Lemon";
			} else if (randomRow5 == 7) {
				row5 = "Star";
			} else if (randomRow5 == 8) {
				row5 = "Wild";
			} else {
				row5 = "J";
			}

		} else {
			// Outside "diff" mode only the arguments containing "random" are replaced; any other
			// value is passed on as the symbol name and must occur on that reel's strip.
			if (row1.contains("random")) {
				int randomRow1 = (int) (Math.random() * 100) % 8;
				if (randomRow1 == 0) {
					row1 = "A";
				} else if (randomRow1 == 1) {
					row1 = "K";
				} else if (randomRow1 == 2) {
					row1 = "Q";
				} else if (randomRow1 == 3) {
					row1 = "7";
				} else if (randomRow1 == 5) {
					row1 = "Diamond";
				} else if (randomRow1 == 6) {
					row1 = "Lemon";
				} else if (randomRow1 == 7) {
					row1 = "Star";
				} else {
					row1 = "J";
				}
			}

			if (row2.contains("random")) {
				// Reels 2 to 5 use the same uniform 1-in-10 choice as above, so each can target
				// Wild or Bonus, unlike reel 1.
				int randomRow2 = (int) (Math.random() * 100) % 10;
				if (randomRow2 == 0) {
					row2 = "A";
				} else if (randomRow2 == 1) {
					row2 = "K";
				} else if (randomRow2 == 2) {
					row2 = "Q";
				} else if (randomRow2 == 3) {
					row2 = "7";
				} else if (randomRow2 == 4) {
					row2 = "Bonus";
				} else if (randomRow2 == 5) {
					row2 = "Diamond";
				} else if (randomRow2 == 6) {
					row2 = "Lemon";
				} else if (randomRow2 == 7) {
					row2 = "Star";
				} else if (randomRow2 == 8) {
					row2 = "Wild";
				} else {
					row2 = "J";
				}
			}

			if (row3.contains("random")) {
				int randomRow3 = (int) (Math.random() * 100) % 10;
				if (randomRow3 == 0) {
					row3 = "A";
				} else if (randomRow3 == 1) {
					row3 = "K";
				} else if (randomRow3 == 2) {
					row3 = "Q";
				} else if (randomRow3 == 3) {
					row3 = "7";
				} else if (randomRow3 == 4) {
					row3 = "Bonus";
				} else if (randomRow3 == 5) {
					row3 = "Diamond";
				} else if (randomRow3 == 6) {
					row3 = "Lemon";
				} else if (randomRow3 == 7) {
					row3 = "Star";
				} else if (randomRow3 == 8) {
					row3 = "Wild";
				} else {
					row3 = "J";
				}
			}

			if (row4.contains("random")) {
				int randomRow4 = (int) (Math.random() * 100) % 10;
				if (randomRow4 == 0) {
					row4 = "A";
				} else if (randomRow4 == 1) {
					row4 = "K";
				} else if (randomRow4 == 2) {
					row4 = "Q";
				} else if (randomRow4 == 3) {
					row4 = "7";
				} else if (randomRow4 == 4) {
					row4 = "Bonus";
				} else if (randomRow4 == 5) {
					row4 = "Diamond";
				} else if (randomRow4 == 6) {
					row4 = "Lemon";
				} else if (randomRow4 == 7) {
					row4 = "Star";
				} else if (randomRow4 == 8) {
					row4 = "Wild";
				} else {
					row4 = "J";
				}
			}

			if (row5.contains("random")) {
				int randomRow5 = (int) (Math.random() * 100) % 10;
				if (randomRow5 == 0) {
					row5 = "A";
				} else if (randomRow5 == 1) {
					row5 = "K";
				} else if (randomRow5 == 2) {
					row5 = "Q";
				} else if (randomRow5 == 3) {
					row5 = "7";
				} else if (randomRow5 == 4) {
					row5 = "Bonus";
				} else if (randomRow5 == 5) {
					row5 = "Diamond";
				} else if (randomRow5 == 6) {
					row5 = "Lemon";
				} else if (randomRow5 == 7) {
					row5 = "Star";
				} else if (randomRow5 == 8) {
					row5 = "Wild";
				} else {
					row5 = "J";
				}
			}
		}

		// setting up the reel values for movement, each index represents a
		// reel, add to
		// these int's to set the 5 reels stop positions

		moveRowCounter[0] = 0;
		// The stop distance in symbols is the steps back to the strip's start (20 - rowPostion),
		// plus the target index, plus 1, stored times 10. From rowPostion 20 with target index 4
		// it is (0 + 4 + 1) * 10 = 50. After spin() adds 5 and wraps, rowPostion becomes 5, which
		// is always the target index plus one.
		moveRowAmount[0] = 0;
		// the first part works out how much movement is needed to get the move
		// back to zero or the top of the reel
		int outstandingRow1ToZero = 20 - rowPostion[0];
		// this second part sets the pointer of the symbol to land on and adds 1
		// (the +1 ensures the second part in the move equation works out
		// correctly)
		int moveToRow1 = spinMoveToRow1(row1);
		// this last line works out the amount the reel has to turn to well land
		// on the symbol that you've set it to move too.
		//
		// the result of the calculation is multiple by 10, this is to help the
		// move duration to be flexible.
		moveRowAmount[0] = (outstandingRow1ToZero + moveToRow1 + 1) * 10;

		// the same for rows 2-5

		moveRowCounter[1] = 0;
		moveRowAmount[1] = 0;
		// Reels 2 to 5 follow the same steps with their own strips. Their extra full turns are
		// added later by moveRow and do not belong in these amounts.
		int outstandingRow2ToZero = 20 - rowPostion[1];
		int moveToRow2 = spinMoveToRow2(row2);
		moveRowAmount[1] = (outstandingRow2ToZero + moveToRow2 + 1) * 10;

		moveRowCounter[2] = 0;
		moveRowAmount[2] = 0;
		int outstandingRow3ToZero = 20 - rowPostion[2];
		int moveToRow3 = spinMoveToRow3(row3);
		moveRowAmount[2] = (outstandingRow3ToZero + moveToRow3 + 1) * 10;

		moveRowCounter[3] = 0;
		moveRowAmount[3] = 0;
		int outstandingRow4ToZero = 20 - rowPostion[3];
		int moveToRow4 = spinMoveToRow4(row4);
		moveRowAmount[3] = (outstandingRow4ToZero + moveToRow4 + 1) * 10;

		moveRowCounter[4] = 0;
		moveRowAmount[4] = 0;
		int outstandingRow5ToZero = 20 - rowPostion[4];
		int moveToRow5 = spinMoveToRow5(row5);
		moveRowAmount[4] = (outstandingRow5ToZero + moveToRow5 + 1) * 10;
	}

	/**
	 * Sort the level bar by amount of Xp's from this bars will be setup
	 */
	private void sortLevelBar() {
		// working out the level graphic
		int exp = SharedPref.getIntValue("exp",0);
		// The level value is (25 + sqrt(100 * exp + 625)) / 50, which reaches level L at exp = 25
		// * L * (L - 1): 0 XP gives 1.0, 50 gives 2.0 and 150 gives 3.0. At 100 XP it is about
		// 2.56.
		float fValue = (25.0f + (float) Math.sqrt(exp * 100 + 625)) / 50.0f;
		// Locale.US keeps the decimal point as '.', so the loop below finds the separator and
		// always reads exactly two digits, 0 to 99.
		String strLevel = String.format(Locale.US, "%.2f", fValue);
		String levelpercent = "";
        int lp = 0;

        for (int i = 0; i < strLevel.length(); i++) {
			if(strLevel.charAt(i)=='.'){
				lp = Integer.valueOf(strLevel.substring(i+1));
				break;
			}
		}

		// The two decimal digits are bucketed by tens: 2.56 gives 56, which picks "6" and the
		// level_6 image; 90 or more picks "full".
		if(lp<10){
			levelpercent = "1";
		}else if(lp<20){
			levelpercent = "2";
		}else if(lp<30){
			levelpercent = "3";
		}else if(lp<40){
			levelpercent = "4";
		}else if(lp<50){
			levelpercent = "5";
		}else if(lp<60){
			levelpercent = "6";
		}else if(lp<70){
			levelpercent = "7";
		}else if(lp<80){
			levelpercent = "8";
		}else if(lp<90){
			levelpercent = "9";
		}else{
			levelpercent = "full";
		}

		CCSprite image = CCSprite.sprite(String.format("level_%s@2x.png",levelpercent));
		showLevel.setTexture(image.getTexture());


        // The next level's threshold uses the same 25 * n * (n - 1) rule. At 100 XP the level is
        // 2, level 3 needs 150, and lblAlert3 reads "50 XP for Next Level".
        int lvlcurrent = (int) Math.floor(fValue);
        int nextlvl = lvlcurrent + 1;
        int nextxp = nextlvl * 25*nextlvl - (nextlvl*25);
        int remainxp = nextxp - exp;
        lblAlert3.setString(String.format("%d XP for Next Level",remainxp));

	}

	/**
	 * Working out the Level of player from total exp's
	 * @param exp - total experience points for user
	 * @return - the level number
     */
	private String returnLevel(int exp) {
		// Same formula as sortLevelBar, rounded down to the level. checkIfWon and init parse the
		// returned string back into a number.
		float fValue = (25.0f + (float) Math.sqrt(exp * 100 + 625)) / 50.0f;
		int lvlcurrent = (int) Math.floor(fValue);
		return String.format("%d", lvlcurrent);
	}

	/**
	 * Working out the experience points for the number from total exp's
	 * @param exp - total experience points for user
	 * @return - the two decimal digits of the level value
	 */
	private String returnExp(int exp) {
		// Returns the two decimal digits of the level value as text, "56" for 100 XP. The "%.2f"
		// format with Locale.US means split("\\.") always yields two parts.
		float fValue = (25.0f + (float) Math.sqrt(exp * 100 + 625)) / 50.0f;
		String strLevel = String.format(Locale.US, "%.2f", fValue);
		String x[] = strLevel.split("\\.");
        return x[1];
	}

	/**
	 * Runs one paid spin. It closes the overlays, charges lines times bet, records the stake,
	 * picks where each reel will stop, advances rowPostion to those stops and starts the moveRow
	 * timer. Nothing happens unless play is true.
	 */
	private void spin() {

        hideLevel("");
        hidePayTable("");
        // spincount is also advanced and wrapped in spin(Object), which shows an interstitial when
        // it reaches 3. Both methods share the one counter.
        spincount++;
        if(spincount==3){
            spincount=0;
        }

		// An open auto-spin menu is closed and its label put back before the spin, because the
		// menu sits over the reel window.
		if (autoSpinStatusMenu) {
			viewAutoSpinMenu.setPosition(winSize.width, winSize.height);
			autoSpinStatusMenu = false;
			lblAutoSpin.setString("Auto Spin");
		}

		if (play) {
			// check user has enough coins to place the selected bet on the
			// selected amount of lines (lines x bet = total bet)
			int currentCoins = SharedPref.getIntValue("coins",0);
			// The stake is lines times the per-line bet: 20 lines at 5 cost 100. A balance of
			// exactly 100 may spin and leaves 0, while 99 opens the more-coins popup instead.
			int countBet = linesToSpin * betAmount;
			// if coins are below zero, no spin, but show page to purchase coins
			if (currentCoins < 0) {
				// A negative balance never spins. The popup opens and the auto-spin counter is
				// zeroed, so autoSpinTimer stops on a later tick.
				viewMoreCoins.setPosition(0, 0);
				autoSpinAmountCounter = 0;
				// if there are enough coins, buttons are set to not enabled so
				// user can't press anything during spin and then run through
				// spin
			} else if (currentCoins - countBet >= 0) {
				// Every bet and line control is disabled so the stake and lines cannot change
				// while the reels move. checkIfWon enables them again.
				btnHome.setIsEnabled(false);
				btnBet.setIsEnabled(false);
				btnLines.setIsEnabled(false);
				btnBetMax.setIsEnabled(false);
				btnWon.setIsEnabled(false);
				btnBuyCoins.setIsEnabled(false);

				line1.setIsEnabled(false);
				line2.setIsEnabled(false);
				line3.setIsEnabled(false);
				line4.setIsEnabled(false);
				line5.setIsEnabled(false);
				line6.setIsEnabled(false);
				line7.setIsEnabled(false);
				line8.setIsEnabled(false);
				line9.setIsEnabled(false);
				line10.setIsEnabled(false);
				line11.setIsEnabled(false);
				line12.setIsEnabled(false);
				line13.setIsEnabled(false);
				line14.setIsEnabled(false);
				line15.setIsEnabled(false);
				line16.setIsEnabled(false);
				line17.setIsEnabled(false);
				line18.setIsEnabled(false);
				line19.setIsEnabled(false);
				line20.setIsEnabled(false);
				line30_1.setIsEnabled(false);
				line30_2.setIsEnabled(false);
				line30_3.setIsEnabled(false);
				line30_4.setIsEnabled(false);
				line30_5.setIsEnabled(false);
				line30_6.setIsEnabled(false);
				line30_7.setIsEnabled(false);
				line30_8.setIsEnabled(false);
				line30_9.setIsEnabled(false);
				line30_10.setIsEnabled(false);
				line30_11.setIsEnabled(false);
				line30_12.setIsEnabled(false);
				line30_13.setIsEnabled(false);
				line30_14.setIsEnabled(false);
				line30_15.setIsEnabled(false);
				line30_16.setIsEnabled(false);
				line30_17.setIsEnabled(false);
				line30_18.setIsEnabled(false);
				line30_19.setIsEnabled(false);
				line30_20.setIsEnabled(false);
				line30_21.setIsEnabled(false);
				line30_22.setIsEnabled(false);
				line30_23.setIsEnabled(false);
				line30_24.setIsEnabled(false);
				line30_25.setIsEnabled(false);
				line30_26.setIsEnabled(false);
				line30_27.setIsEnabled(false);
				line30_28.setIsEnabled(false);
				line30_29.setIsEnabled(false);
				line30_30.setIsEnabled(false);

				// take the total bet off the current coins and persist the
				// remaining coins
				currentCoins -= countBet;
				// The balance is saved before the reels move, so the stake is charged even if the
				// screen is left mid-spin.
				SharedPref.putValue("coins", currentCoins);

				displayCoins.setString(String.format("%d", currentCoins));

				// get bets which will increase current total by countBet
				int currentBet = SharedPref.getIntValue("bet",0);
				// "bet" and "spins" are lifetime totals. "bet" is compared with lifetime "won"
				// below to decide how the reels are chosen.
				currentBet += countBet;
				SharedPref.putValue("bet", currentBet);
				// got spins, and increase value to 1 / add next current total
				// and persist
				int currentSpins = SharedPref.getIntValue("spins",0);
				currentSpins++;
				SharedPref.putValue("spins", currentSpins);
				// get the total amount of coins the user has won, compared
				// against the total bet below to decide the spin
				int currentWon = SharedPref.getIntValue("won", 0);
				// Boxes, the win label, showWinData and the showWin overlay are all cleared, so
				// nothing from the previous spin is still shown when the new result arrives.
				setWinBoxNull();
				// hide the big win and bonus win views
				viewBigWin.setPosition(winSize.width, winSize.height);
				viewBonusWin.setPosition(winSize.width, winSize.height);
				// make all nudge realted variables to stopped and not active
				nudgeCounter = 0;

				// make all variables related to showing the won this turn to
				// not active
				optionWon.setString("0");
                showWinItemsCounter = 1;
				showWinData.clear();
				// The reset counter and cleared list must go together, because addShowWinLines
				// reads entry counter - 1 from this list.
				showWin.setTexture(m_spNull.getTexture());

				holdStatus = false;
				nudgeStatus = false;
				// stop the timer that shows the winning lines of the last turn
				if (showWinStatus) {
					// The line-cycling timer from the last win is stopped here; checkIfWon starts
					// a new one only if this spin wins.
					unschedule("addShowWinLines");
					showWinStatus = false;
				}

				// now decide the spins movement and where the symbol will land
				int random = (int) (Math.random() * 100) % 10;
				// if the user has won more than 90% of the total bet, most
				// spins are set up so no symbols line up

				if (currentWon > (currentBet * 0.9f)) {
					// give a 10th of the spins randomly set the symbols in any
					// of the 5 positions
					if (random == 3) {
						// When lifetime wins exceed 90% of lifetime stakes, 1 spin in 10 (random
						// == 3) is fully random and the other 9 use "diff" targets. Otherwise
						// every spin is fully random. With 1000 staked and 950 won, 950 > 900, so
						// the "diff" mix applies.
						setSpinTo("random", "random", "random", "random", "random");
					} else {
						// but most of the time make all the symbols different,
						// otherwise symbol my couple with another in another
						// reel or the move.
						setSpinTo("diff", "diff", "diff", "diff", "diff");
					}
				} else {
					// randomly set the symbols in any of the 5 positions
					setSpinTo("random", "random", "random", "random", "random");
				}

				// as work out where the reel is going to stop, set all the 5
				// nudge and hold variables back for next spin
				nudgeStatus = false;
				holdStatus = false;
				// setting up the reel values for movement
				for (int i = 0; i < MAX_SLOTCOUNT; i++) {
					// rowPostion jumps straight to the stop setSpinTo chose. With position 20 and
					// a distance of 5, 25 becomes 5. The distance is at most 39, so one
					// subtraction of 20 always brings it back into 1..20.
					int placesMoved = moveRowAmount[i] / 10;
					rowPostion[i] += placesMoved;
					if (rowPostion[i] > 20) {
						rowPostion[i] -= 20;
					}
				}

				// The looping spin sound starts only when sound is on, and moveRow stops it after
				// the last reel.
				if(SharedPref.getBooleanValue("sound", false))
					SoundManager.sharedSoundManager().playEffect(SoundManager.SFX_spinloop);
				// attach and start the spin timer method
				schedule("moveRow", 0.03f);
			} else {
				// A balance too low for the stake opens the more-coins popup and zeroes the
				// auto-spin counter, which ends any auto spin on the next tick.
				viewMoreCoins.setPosition(0, 0);
				autoSpinAmountCounter = 0;
			}
		}
	}

    /**
     * Runs every 3.4 seconds while auto spin is on. A counter of 0 stops the timer and restores
     * the idle labels. Otherwise one spin is started when the reels are idle, and the label shows
     * the count remaining.
     */
    public void autoSpinTimer(float dt) {
        if (autoSpinAmountCounter == 0) {
            unschedule("autoSpinTimer");
            autoSpinStatus = false;
            autoSpinAmountCounter = 0;

            defaultMessages = true;
            lblAlert1.setString("Tap Spin to Play");
            lblAlert2.setString("Tap Spin to Play");
            lblAlert3.setString("Tap Spin to Play");
            lblAutoSpin.setString("Auto Spin");
            lblSpin.setString("Spin!");
        } else if (play) {
            // A tick that finds the reels still moving waits for the next one and counts nothing.
            lblAutoSpin.setString("Stop");
            lblSpin.setString("Stop");
            // If spin() could not pay, it has already set the counter to 0, so the decrement gives
            // -1. The negative branch below then resets it to 0 and restores the default messages.
            spin();
            autoSpinAmountCounter--;
            defaultMessages = false;

            // The singular text is used for exactly one spin left. Reaching 0 here shows the idle
            // hint, and the next tick stops the timer.
            if (autoSpinAmountCounter == 1) {
                lblAlert1.setString(String.format("%d Spin Remaining", autoSpinAmountCounter));
                lblAlert2.setString(String.format("%d Spin Remaining", autoSpinAmountCounter));
                lblAlert3.setString(String.format("%d Spin Remaining", autoSpinAmountCounter));
            } else if (autoSpinAmountCounter == 0) {

                lblAlert1.setString("Tap Spin to Play");
                lblAlert2.setString("Tap Spin to Play");
                lblAlert3.setString("Tap Spin to Play");

            } else if (autoSpinAmountCounter < 0) {
                lblAlert1.setString("Tap Spin to Play");
                lblAlert2.setString("Tap Spin to Play");
                lblAlert3.setString("Tap Spin to Play");
                defaultMessages = true;
                autoSpinAmountCounter = 0;
            } else {
                lblAlert1.setString(String.format("%d Spin Remaining", autoSpinAmountCounter));
                lblAlert2.setString(String.format("%d Spin Remaining", autoSpinAmountCounter));
                lblAlert3.setString(String.format("%d Spin Remaining", autoSpinAmountCounter));
            }
        }
    }

    /**
     * Each tick adds one coin to the balance and to lifetime "won" until coinsAdd reaches
     * currentWinCoins. Then the timer stops, the coin sound plays and the pending amount is
     * cleared. Counting 30 coins takes 30 ticks.
     */
    public void addWinCoins(float dt) {

        if (coinsAdd == currentWinCoins) {
            // stop timer
            unschedule("addWinCoins");
            // play win tune
            if (SharedPref.getBooleanValue("sound", false)) {
                SoundManager.sharedSoundManager().playEffect(SoundManager.SFX_coindrop);
            }
            // set add win status off
            currentWinCoins = 0;
            // Clearing addWinStatus lets manageWin schedule a fresh count-up for the next small
            // win.
            addWinStatus = false;
        } else {
            // logs to track all done coins
            int currentWon = SharedPref.getIntValue("won", 0);
            currentWon++;
            SharedPref.putValue("won", currentWon);

            // add coins to total
            int currentCoins = SharedPref.getIntValue("coins", 0);
            currentCoins++;
            SharedPref.putValue("coins", currentCoins);
            displayCoins.setString(String.format("%d", currentCoins));

            coinsAdd++;

        }

    }

    /**
     * Saves the line count and updates every line button, both the 20-line and 30-line sets, even
     * though only one set is visible. Buttons up to the count are fully opaque and the rest are
     * dimmed to 100. Then the bet display is recomputed.
     */
    private void sortLines(int lines) {
        linesToSpin = lines;
        SharedPref.putValue("optionLines", linesToSpin);
        line1.setOpacity(100);
        line2.setOpacity(100);
        line3.setOpacity(100);
        line4.setOpacity(100);
        line5.setOpacity(100);
        line6.setOpacity(100);
        line7.setOpacity(100);
        line8.setOpacity(100);
        line9.setOpacity(100);
        line10.setOpacity(100);
        line11.setOpacity(100);
        line12.setOpacity(100);
        line13.setOpacity(100);
        line14.setOpacity(100);
        line15.setOpacity(100);
        line16.setOpacity(100);
        line17.setOpacity(100);
        line18.setOpacity(100);
        line19.setOpacity(100);
        line20.setOpacity(100);
        line30_1.setOpacity(100);
        line30_2.setOpacity(100);
        line30_3.setOpacity(100);
        line30_4.setOpacity(100);
        line30_5.setOpacity(100);
        line30_6.setOpacity(100);
        line30_7.setOpacity(100);
        line30_8.setOpacity(100);
        line30_9.setOpacity(100);
        line30_10.setOpacity(100);
        line30_11.setOpacity(100);
        line30_12.setOpacity(100);
        line30_13.setOpacity(100);
        line30_14.setOpacity(100);
        line30_15.setOpacity(100);
        line30_16.setOpacity(100);
        line30_17.setOpacity(100);
        line30_18.setOpacity(100);
        line30_19.setOpacity(100);
        line30_20.setOpacity(100);
        line30_21.setOpacity(100);
        line30_22.setOpacity(100);
        line30_23.setOpacity(100);
        line30_24.setOpacity(100);
        line30_25.setOpacity(100);
        line30_26.setOpacity(100);
        line30_27.setOpacity(100);
        line30_28.setOpacity(100);
        line30_29.setOpacity(100);
        line30_30.setOpacity(100);

        if (linesToSpin >= 1) {
            line1.setOpacity(255);
        }
        if (linesToSpin >= 2) {
            line2.setOpacity(255);
        }
        if (linesToSpin >= 3) {
            line3.setOpacity(255);
        }
        if (linesToSpin >= 4) {
            line4.setOpacity(255);
        }
        if (linesToSpin >= 5) {
            line5.setOpacity(255);
        }

        if (linesToSpin >= 6) {
            line6.setOpacity(255);
        }
        if (linesToSpin >= 7) {
            line7.setOpacity(255);
        }
        if (linesToSpin >= 8) {
            line8.setOpacity(255);
        }
        if (linesToSpin >= 9) {
            line9.setOpacity(255);
        }
        if (linesToSpin >= 10) {
            line10.setOpacity(255);
        }

        if (linesToSpin >= 11) {
            line11.setOpacity(255);
        }
        if (linesToSpin >= 12) {
            line12.setOpacity(255);
        }
        if (linesToSpin >= 13) {
            line13.setOpacity(255);
        }
        if (linesToSpin >= 14) {
            line14.setOpacity(255);
        }
        if (linesToSpin >= 15) {
            line15.setOpacity(255);
        }

        if (linesToSpin >= 16) {
            line16.setOpacity(255);
        }
        if (linesToSpin >= 17) {
            line17.setOpacity(255);
        }
        if (linesToSpin >= 18) {
            line18.setOpacity(255);
        }
        if (linesToSpin >= 19) {
            line19.setOpacity(255);
        }
        if (linesToSpin >= 20) {
            line20.setOpacity(255);
        }

        // The 30-line buttons follow the same rule, so switching the visible panel in init needs
        // no extra update.
        if (linesToSpin >= 1) {
            line30_1.setOpacity(255);
        }
        if (linesToSpin >= 2) {
            line30_2.setOpacity(255);
        }
        if (linesToSpin >= 3) {
            line30_3.setOpacity(255);
        }
        if (linesToSpin >= 4) {
            line30_4.setOpacity(255);
        }
        if (linesToSpin >= 5) {
            line30_5.setOpacity(255);
        }

        if (linesToSpin >= 6) {
            line30_6.setOpacity(255);
        }
        if (linesToSpin >= 7) {
            line30_7.setOpacity(255);
        }
        if (linesToSpin >= 8) {
            line30_8.setOpacity(255);
        }
        if (linesToSpin >= 9) {
            line30_9.setOpacity(255);
        }
        if (linesToSpin >= 10) {
            line30_10.setOpacity(255);
        }

        if (linesToSpin >= 11) {
            line30_11.setOpacity(255);
        }
        if (linesToSpin >= 12) {
            line30_12.setOpacity(255);
        }
        if (linesToSpin >= 13) {
            line30_13.setOpacity(255);
        }
        if (linesToSpin >= 14) {
            line30_14.setOpacity(255);
        }
        if (linesToSpin >= 15) {
            line30_15.setOpacity(255);
        }

        if (linesToSpin >= 16) {
            line30_16.setOpacity(255);
        }
        if (linesToSpin >= 17) {
            line30_17.setOpacity(255);
        }
        if (linesToSpin >= 18) {
            line30_18.setOpacity(255);
        }
        if (linesToSpin >= 19) {
            line30_19.setOpacity(255);
        }
        if (linesToSpin >= 20) {
            line30_20.setOpacity(255);
        }

        if (linesToSpin >= 21) {
            line30_21.setOpacity(255);
        }
        if (linesToSpin >= 22) {
            line30_22.setOpacity(255);
        }
        if (linesToSpin >= 23) {
            line30_23.setOpacity(255);
        }
        if (linesToSpin >= 24) {
            line30_24.setOpacity(255);
        }
        if (linesToSpin >= 25) {
            line30_25.setOpacity(255);
        }

        if (linesToSpin >= 26) {
            line30_26.setOpacity(255);
        }
        if (linesToSpin >= 27) {
            line30_27.setOpacity(255);
        }
        if (linesToSpin >= 28) {
            line30_28.setOpacity(255);
        }
        if (linesToSpin >= 29) {
            line30_29.setOpacity(255);
        }
        if (linesToSpin >= 30) {
            line30_30.setOpacity(255);
        }

        optionLines.setString(String.format("%d", linesToSpin));
        // calBet reads the line count back from SharedPref, which is why it runs after the value
        // is saved at the top of this method.
        calBet();
    }

    /**
     * Shows the stake for the next spin as saved bet times saved lines: 25 at 20 lines shows 500.
     * It reads SharedPref, not the fields, so callers must save first.
     */
    private void calBet() {
        int currentLine = SharedPref.getIntValue("optionLines", 0);
        int currentBet = SharedPref.getIntValue("optionBet", 0);
        optionMaxBet.setString(String.format("%d", (currentBet * currentLine)));
    }

    /**
     * Stops the timers that would keep touching this layer after it leaves: the auto-spin timer
     * and the winning-line cycle. Their flags are cleared so a later start schedules them again.
     */
    private void cleanUpOnClose() {
        if (autoSpinStatus) {
            unschedule("autoSpinTimer");
            autoSpinStatus = false;
        }

        if (showWinStatus) {
            // remove set time out
            unschedule("addShowWinLines");
            showWinStatus = false;
        }
    }

    /**
     * Returns 1 to bound. With bound 3, values 0 to 99 modulo 3 give 0 to 2, shifted to 1 to 3.
     */
    private int giveRandom(int bound) {
        // Use modulus to get a random number in range
        return ((int) (Math.random() * 100) % bound) + 1;
    }

    /**
     * Picks one of three coin images, with 1 giving the left one, 2 the right one and 3 the plain
     * coin.
     */
    private String randomCoinImg() {
        int randomNo = giveRandom(3);
        if (randomNo == 1) {
            return "move_coin_left@2x.png";
        } else if (randomNo == 2) {
            return "move_coin_right@2x.png";
        } else {
            return "move_coin@2x.png";
        }
    }

    /**
     * Runs every 2 seconds from init and cycles the three stacked alert labels: title, then hint,
     * then the XP-to-next-level text. Only one label is opaque at a time.
     */
    public void changeLbl(float dt) {

        if (lblCounter == 0) {
            lblAlert1.setOpacity(255);
            lblAlert2.setOpacity(0);
            lblAlert3.setOpacity(0);
            lblCounter = 1;
        } else if (lblCounter == 1) {

            String[] defaultMessage = {"Tap Spin to Play", "3 'Bonus' for Bonus Game", "Wild plays anything!", "Bet More, Win More!", "Play more lines and win more!"};
            // A new hint is drawn only while defaultMessages is true. During auto spin lblAlert2
            // keeps the remaining-spins text that autoSpinTimer wrote.
            int random = ((int) (Math.random() * 100) % defaultMessage.length);

            if (defaultMessages) {
                lblAlert2.setString(defaultMessage[random]);
            }

            lblAlert1.setOpacity(0);
            lblAlert2.setOpacity(255);
            lblAlert3.setOpacity(0);
            lblCounter = 2;
        } else if (lblCounter == 2) {
            lblAlert1.setOpacity(0);
            lblAlert2.setOpacity(0);
            lblAlert3.setOpacity(255);
            lblCounter = 0;
        }

    }

    // Layer View Lifecycle

    // Called when the view will disappear
    void viewWillDisappear() {
        // Stops the running timers before the layer goes away.
        cleanUpOnClose();
    }

    // Called when the view will appear
    void viewWillAppear() {
        // Set to zero
        prizeShuffleCounter = 0;
        // Display Total Coins
        int coins = SharedPref.getIntValue("coins", 0);
        // Refreshes the coin display from SharedPref, since another scene, such as the coins or
        // bonus views, may have changed the balance.
        displayCoins.setString(String.format("%d", coins));

    }


    // Play Method
    public void play(Object sender) {
    }

    // Menu Handlers
    public void changeLines(Object sender) {
        // The tag on each line button is its line number, set when the panels were built.
        CCMenuItem button = (CCMenuItem) sender;
        int tagNum = button.getTag();

        // restrict to 20 if game not complete
        if ((SharedPref.getIntValue("game_lines", 0) == 30) || (tagNum <= 20)) {
            // Lines above 20 can be chosen only when the game has 30 lines; other taps are
            // ignored.
            if (showWinStatus) {
                // remove set time out
                unschedule("addShowWinLines");
                showWinStatus = false;
            }
            // sort lines again
            sortLines(tagNum);

            setWinBoxNull();
            // Show Winning Image
            CCSprite spShowWin = CCSprite.sprite(String.format("30_bundle_%d@2x.png", tagNum));
            showWin.setTexture(spShowWin.getTexture());
        }
    }


    /**
     * Selects the game's full line count and then spins through the Spin button handler. That path
     * also advances the interstitial counter and treats a "Stop" label as cancelling auto spin.
     */
    public void maxBex(Object sender) {
        sortLines(SharedPref.getIntValue("game_lines", 0));
        spin("");
    }

    // Home Button Menu
    public void home(Object sender) {
        // Hands this layer and a new MainMenuLayer to Macros.REPLACE_LAYER to leave the game
        // screen.
        Macros.REPLACE_LAYER(this, new MainMenuLayer());
    }

    // Coins View
    public void coinsView(Object sender) {

        // The coins scene is pushed over this one, so the game resumes underneath when it is
        // popped. The more-coins popup is hidden first, so it is gone on return.
        CCScene scene = CCScene.node();
        scene.addChild(new CoinsView(this, CoinsView.PK_GAMELAYER));
        CCDirector.sharedDirector().pushScene(scene);
        viewMoreCoins.setPosition(winSize.width, winSize.height);
    }

    // Register With Facebook
    public void registerWithFacebook(Object sender) {
        registerFacebook();
    }

    public void registerFacebook() {
    }

    public void downloadFacebookFriends() {
    }

    // Coins View Popup
    public void connection() {
        CCScene scene = CCScene.node();
        scene.addChild(new CoinsView(this, CoinsView.PK_GAMELAYER));
        CCDirector.sharedDirector().pushScene(scene);
    }

    // Turns sound on and off
    public void sound(Object sender) {
        // Flips the saved sound preference and sets the toggle index explicitly, 0 for on and 1
        // for off, so the picture always matches the stored value.
        if (SharedPref.getBooleanValue("sound", false)) {
            SharedPref.putValue("sound", false);
            m_btnSound.setSelectedIndex(1);
        } else {
            SharedPref.putValue("sound", true);
            m_btnSound.setSelectedIndex(0);
        }
    }

    // GameOver Alert
    public void playAgain(Object sender) {
    }

    // Spin Button Menu
    public void spin(Object sender) {
        // show an interstitial ad every third spin
        spincount++;
        // Every time spincount reaches 3 here, an interstitial ad is shown on the director's
        // activity and the counter restarts at 0.
        if (spincount == 3) {
            AppLovinInterstitialAd.show(CCDirector.sharedDirector().getActivity());
            spincount = 0;
        }
        //start spinning slot machine reels
        if (lblSpin.getString().contains("Stop")) {
            // While auto spin runs, the Spin label reads "Stop". Tapping it zeroes the counter,
            // and the next autoSpinTimer tick then stops the timer.
            autoSpinAmountCounter = 0;
            lblAutoSpin.setString("Auto Spin");
            lblSpin.setString("Spin!");
        } else if (spinSafe) {
            // spinSafe swallows exactly one tap and then clears itself.
            spinSafe = false;
        } else {
            spin();
        }
    }

    // AutoSpin Button Menu
    public void autoSpin(Object sender) {
        // When auto spin is running this button stops it, as the Spin button does. Otherwise it
        // opens or closes the amount menu and swaps its label between "Close" and "Auto Spin".
        if (lblAutoSpin.getString().contains("Stop")) {
            autoSpinAmountCounter = 0;
            lblAutoSpin.setString("Auto Spin");
            lblSpin.setString("Spin!");
        } else {
            if (autoSpinStatusMenu) {
                viewAutoSpinMenu.setPosition(autoSpinMenuPosX, (autoSpinMenuPosY + winSize.height));
                autoSpinStatusMenu = false;
                lblAutoSpin.setString("Auto Spin");
            } else {
                // The open position is the reel window's bottom-left corner, so the menu covers
                // the left part of the reels.
                viewAutoSpinMenu.setPosition(autoSpinMenuPosX, autoSpinMenuPosY);
                autoSpinStatusMenu = true;
                lblAutoSpin.setString("Close");
            }
        }

    }

    // Changes All lines
    public void changeAllLines(Object sender) {
        // Set Null
        setWinBoxNull();
        // Stop Lines
        if (showWinStatus) {
            // remove set time out
            unschedule("addShowWinLines");
            showWinStatus = false;
        }

        // Change All Lines
        int currentLine = SharedPref.getIntValue("optionLines", 0);
        int nextLine;
        if (currentLine == SharedPref.getIntValue("game_lines", 0)) {
            nextLine = 1;
        } else {
            nextLine = currentLine + 1;
        }

        sortLines(nextLine);
        // Show Winning Image
        CCSprite spWinImage = CCSprite.sprite(String.format("30_bundle_%d@2x.png", nextLine));
        showWin.setTexture(spWinImage.getTexture());
    }

    // Option Menu Bet
    public void changeBet(Object sender) {
        // Cycles the per-line bet 1, 2, 5, 10, 25, 50 and back to 1. A saved value outside that
        // cycle, including the default 0, becomes 0.
        int currentBet = SharedPref.getIntValue("optionBet", 0);
        int nextBet = 0;

        if (currentBet == 1) {
            nextBet = 2;
        } else if (currentBet == 2) {
            nextBet = 5;
        } else if (currentBet == 5) {
            nextBet = 10;
        } else if (currentBet == 10) {
            nextBet = 25;
        } else if (currentBet == 25) {
            nextBet = 50;
        } else if (currentBet == 50) {
            nextBet = 1;
        }

        optionBet.setString(String.format("%d", nextBet));
        // The bet is saved before calBet runs, because calBet reads it back from SharedPref.
        SharedPref.putValue("optionBet", nextBet);
        betAmount = nextBet;
        calBet();
    }

    // Spin Wheel View Popup
    public void spinWheel(Object sender) {
    }

    public void maxBet(Object sender) {
    }

    // AutoSpin Popup Buttons Call back
    public void autoSpinByAmount(Object sender) {
        // Pressed while auto spin runs, it stops the timer and clears the counter. Otherwise it
        // starts a run of the tagged number of spins, or 50000 with the override, closes the menu
        // through autoSpin and sets both labels to "Stop".
        if (autoSpinStatus) {
            // stop auto spin
            unschedule("autoSpinTimer");
            autoSpinStatus = false;
            autoSpinAmountCounter = 0;
        } else {
            if (kautoSpinOverride) {
                autoSpinAmountCounter = 50000;
                // autoSpin runs while the label still reads "Close", so it closes the open menu.
                // The labels are then set to "Stop" after it returns.
                autoSpin("");
                schedule("autoSpinTimer", 3.4f);
                autoSpinStatus = true;
                lblAutoSpin.setString("Stop");
                lblSpin.setString("Stop");


            } else {
                CCMenuItem button = (CCMenuItem) sender;
                // The first spin of the run comes from the timer, 3.4 seconds later, not from this
                // tap.
                autoSpinAmountCounter = button.getTag();
                autoSpin("");
                schedule("autoSpinTimer", 3.4f);
                autoSpinStatus = true;
                lblAutoSpin.setString("Stop");
                lblSpin.setString("Stop");
            }
        }
    }

    public void showMoreGames(Object sender) {

        // The director's activity is cast to MainActivity, whose moreGames method opens the
        // more-games page.
        MainActivity activity = (MainActivity) CCDirector.sharedDirector().getActivity();
        activity.moreGames();
    }

    public void showPayTable(Object sender) {
        // Showing only moves the prepared overlay to (0,0); hidePayTable and spin() move it back
        // off screen.
        viewPayTable.setPosition(0, 0);
    }

    public void hidePayTable(Object sender) {
        viewPayTable.setPosition(winSize.width, winSize.height);
    }

    public void hideLevel(Object sender) {
        viewLevelUp.setPosition(winSize.width, winSize.height);
    }

    public void hideFacebook(Object sender) {

    }

    public void hideCoinPopup(Object o) {
        viewMoreCoins.setPosition(winSize.width, winSize.height);
    }

    // Set Win Box Null
    public void setWinBoxNull() {
        // Every box gets the blank texture from null.png. This is the cleared state that
        // addShowWinLines, the line selectors and spin() start from.
        winBox1.setTexture(m_spNull.getTexture());
        winBox2.setTexture(m_spNull.getTexture());
        winBox3.setTexture(m_spNull.getTexture());
        winBox4.setTexture(m_spNull.getTexture());
        winBox5.setTexture(m_spNull.getTexture());
        winBox6.setTexture(m_spNull.getTexture());
        winBox7.setTexture(m_spNull.getTexture());
        winBox8.setTexture(m_spNull.getTexture());
        winBox9.setTexture(m_spNull.getTexture());
        winBox10.setTexture(m_spNull.getTexture());
        winBox11.setTexture(m_spNull.getTexture());
        winBox12.setTexture(m_spNull.getTexture());
        winBox13.setTexture(m_spNull.getTexture());
        winBox14.setTexture(m_spNull.getTexture());
        winBox15.setTexture(m_spNull.getTexture());
    }
}
