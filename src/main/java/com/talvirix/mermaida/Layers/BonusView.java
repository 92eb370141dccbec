/*
 * Runs the bonus wheel screen: a top bar with coins, level, XP, sound and home controls, and a
 * wheel that spins to a random sector and pays coins into stored preferences. The constructor
 * builds all nodes before init reads the "coins", "exp" and "sound" preferences into them. Tapping
 * Spin disables the buttons and schedules moveWheel, which turns the spinner 2 degrees per tick
 * until, after one full turn, it reaches the randomly chosen sector. manageWin then credits the
 * prize, part at once and part through the scheduled addWinCoins ticker, and finishedSpin pops the
 * scene 3 seconds later. Both credit paths update the same "coins" and "won" preference keys.
 */
package com.talvirix.mermaida.Layers;

import com.social.Google.GoogleSocial;
import com.talvirix.mermaida.common.Global;
import com.talvirix.mermaida.common.Macros;
import com.talvirix.mermaida.common.SharedPref;
import com.talvirix.mermaida.common.SoundManager;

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
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

/**
 * Callbacks are bound by name: menu items name coinsView, sound, home and spin, and schedule calls
 * name addWinCoins, moveWheel and finishedSpin, so renaming any of these methods needs the
 * matching string changed too.
 */
public class BonusView extends CCLayer {

	private CCMenuItemImage btnBuyCoins, btnHome, spinWheelButton;
	private CCMenuItemToggle m_btnSound;
	private CCLabel displayCoins;
	private CCLabel optionLvl, optionXP, lblAlert1, lblAlert2;
	private CCSprite showLevel;
	private CCColorLayer mainView;
	private CGSize winSize;
	private CCSprite spinner, m_sprLogo, m_sprMenuTop;
	/**
	 * degreesWheel is the spinner angle, kept within 0 to 360 by moveWheel; amountToSpin is the
	 * step per tick; spinTimes counts revolutions starting at 1; currentWinCoins is the number of
	 * coins to tick in and coinsAdd how many have been ticked so far.
	 */
	private int degreesWheel, amountToSpin, currentWinCoins, coinsAdd, spinTimes, winValue;
	/**
	 * Target angle, a multiple of 22.5 from 22.5 to 360, whose sector index ends the spin.
	 */
	private float wheelSpinTo;
	/**
	 * True while addWinCoins is scheduled, so the small-win branch of manageWin does not schedule
	 * it a second time.
	 */
	private boolean addWinStatus;

	public BonusView() {
		setIsTouchEnabled(true);
		// creatUI must run before init, since init writes into the labels, toggle and level sprite
		// that creatUI creates.
		creatUI();
		init();
	}

	private void init() {
		winValue = 0;
		sortLevelBar();
		displayCoins.setString(String.format("%d", SharedPref.getIntValue("coins", 0)));
		if (SharedPref.getBooleanValue("sound", false)) {
			// Index 0 is the sound_on image and 1 the sound_off image, the same mapping sound()
			// uses.
			m_btnSound.setSelectedIndex(0);
		}
		else {
			m_btnSound.setSelectedIndex(1);
		}
		int xp = SharedPref.getIntValue("exp", 0);
		optionXP.setString(String.format("%d", xp));
		optionLvl.setString(returnLevel(xp));
	}

	/* Graphics UI */

	void creatUI() {
		creatBasicUI();
		creatMainView();
	}

	void creatBasicUI() {
		// Background color
		winSize = CCDirector.sharedDirector().winSize();
		CCColorLayer background = CCColorLayer.node(ccColor4B.ccc4(166, 174,
				177, 100), winSize.width, winSize.height);
		background.setPosition(0, 0);
		addChild(background, 0);

		creatTopBar();
	}

	void creatTopBar() {
		m_sprMenuTop = CCSprite.sprite("menu_top@2x.png");
		m_sprMenuTop.setAnchorPoint(0, 0.5f);
		m_sprMenuTop.setPosition(0, winSize.height * Global.TOP_BAR_POS_Y);
		// Half the bar's height; every child below is placed at this y so it sits vertically
		// centred in the bar's own coordinates.
		float fTopBarHeight = CGRect.height(m_sprMenuTop.getBoundingBox()) / 2;

		// Game Logo
		m_sprLogo = CCSprite.sprite("logo@2x.png");
		m_sprLogo.setPosition(winSize.width * 0.5f,
				fTopBarHeight);
		m_sprMenuTop.addChild(m_sprLogo, 0);

		// Game Title
		lblAlert2 = CCLabel.makeLabel("Bonus Game", "Helvetica", 15);
		lblAlert2.setPosition(winSize.width * 0.5f, fTopBarHeight);
		m_sprMenuTop.addChild(lblAlert2, 1);

		// Level Icon
		showLevel = CCSprite.sprite("level_0@2x.png");
		showLevel.setPosition(winSize.width * 0.8f, fTopBarHeight);
		m_sprMenuTop.addChild(showLevel, 1);

		// Player's Level Label
		optionLvl = CCLabel.makeLabel("33", "Helvetica", 15);
		optionLvl.setPosition(winSize.width * 0.72f, fTopBarHeight);
		m_sprMenuTop.addChild(optionLvl, 2);

		// Player's XP Label
		optionXP = CCLabel.makeLabel("0", "Helvetica", 15);
		optionXP.setPosition(winSize.width * 0.85f, fTopBarHeight);
		m_sprMenuTop.addChild(optionXP, 2);

		// Coins Icon
		CCSprite spCoin = CCSprite.sprite("coin@2x.png");
		spCoin.setScaleX(Global.G_RY);
		spCoin.setPosition(winSize.width * 0.11f, fTopBarHeight);
		m_sprMenuTop.addChild(spCoin, 2);

		// BUY more coin button
		btnBuyCoins = CCMenuItemImage.item("coin_behind@2x.png",
				"coin_behind@2x.png", this, "coinsView");
		// Anchored at its left edge and placed at the coin icon's x, so the tappable image extends
		// rightward from the icon toward the coin count.
		btnBuyCoins.setAnchorPoint(0, 0.5f);
		btnBuyCoins.setScaleX(Global.G_RY);
		btnBuyCoins.setPosition(spCoin.getPosition().x, fTopBarHeight);

		// Coins Text
		displayCoins = CCLabel.makeLabel("0", "Helvetica", 15);
		displayCoins.setPosition(winSize.width * 0.2f,
				fTopBarHeight);
		m_sprMenuTop.addChild(displayCoins, 2);

		// SOUND button
		CCMenuItem btnSoundOn = CCMenuItemImage.item("sound_on@2x.png",
				"sound_on@2x.png");
		CCMenuItem btnSoundOff = CCMenuItemImage.item("sound_off@2x.png",
				"sound_off@2x.png");
		m_btnSound = CCMenuItemToggle.item(this, "sound", btnSoundOn,
				btnSoundOff);
		m_btnSound
				.setPosition(winSize.width * 0.95f, fTopBarHeight);
		m_btnSound.setScaleX(Global.G_RY);
		// Home
		btnHome = CCMenuItemImage.item("home@2x.png",
				"home@2x.png", this, "home");
		btnHome
				.setPosition(winSize.width * 0.05f, fTopBarHeight);
		btnHome.setScaleX(Global.G_RY);

		CCMenu menu = CCMenu.menu(btnBuyCoins, m_btnSound, btnHome);
		// With the menu at the origin, its items keep the positions set above in the bar's
		// coordinates.
		menu.setPosition(0, 0);

		m_sprMenuTop.addChild(menu, 1);

		addChild(m_sprMenuTop, 3);

	}

	void creatMainView() {
		// Alpha 0 makes this layer an invisible container; the visible wheel comes from its
		// sprites.
		mainView = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width,
				winSize.height);

		CCSprite spBack = CCSprite.sprite("feature_overlay@2x.png");
		spBack.setPosition(winSize.width * 0.5f, winSize.height * 0.5f);
		mainView.addChild(spBack, 0);

		CCSprite spBack1 = CCSprite.sprite("allcoins@2x.png");
		spBack1.setPosition(winSize.width * 0.5f, winSize.height * 0.5f);
		mainView.addChild(spBack1, 1);

		spinner = CCSprite.sprite("spinner@2x.png");
		spinner
				.setPosition(winSize.width * 0.5f, winSize.height * 0.04f);
		mainView.addChild(spinner, 1);

		CCSprite spBonusWintext = CCSprite.sprite("bonus_wintext@2x.png");
		spBonusWintext.setPosition(winSize.width / 2, winSize.height * 0.74f);
		mainView.addChild(spBonusWintext, 1);

		lblAlert1 = CCLabel.makeLabel("Tap 'Spin' for Bonus", "Helvetica", 30);
		lblAlert1.setPosition(winSize.width * 0.5f,
				winSize.height * 0.79f);
		lblAlert1.setColor(ccColor3B.ccBLACK);
		mainView.addChild(lblAlert1, 5);

		CCSprite spBottom = CCSprite.sprite("menu_bottom@2x.png");
		spBottom.setPosition(winSize.width * 0.5f, 0);
		mainView.addChild(spBottom, 3);

		spinWheelButton = CCMenuItemImage.item("menu_bottom_profile@2x.png", "menu_bottom_profile@2x.png", this, "spin");
		// The button and the Spin label share this position; the label's z of 4 keeps it drawn
		// above the menu at z 3.
		spinWheelButton.setPosition(winSize.width * 0.5f, winSize.height * 0.06f);

		CCLabel lblSpin = CCLabel.makeLabel("Spin", "Helvetica", 20);
		lblSpin.setPosition(winSize.width * 0.5f, winSize.height * 0.06f);
		mainView.addChild(lblSpin, 4);

		CCMenu menu = CCMenu.menu(spinWheelButton);
		menu.setPosition(0, 0);
		mainView.addChild(menu, 3);

		mainView.setPosition(0, 0);
		addChild(mainView, 0);
	}

	private void sortLevelBar() {
		// The fractional part of the level picks the progress bar image
		float fValue = (25 + (float) Math.sqrt((SharedPref.getIntValue("exp", 0) * 100) + 625)) / 50;
		// The two decimals are read as an integer from 0 to 99 and bucketed in steps of 10.
		String text = String.format(Locale.US, "%.2f", fValue);
		// Locale.US guarantees a '.' separator; if none were found, decimal would stay 0 and pick
		// level_1. Example: exp 100 gives (25 + sqrt(10625)) / 50 ≈ 2.5616, text "2.56", decimal
		// 56, image level_6.
		int decimal = 0;
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) == '.') {
				decimal = Integer.valueOf(text.substring(i + 1));
				break;
			}
		}
		String item;
		if (decimal < 10) {
			item = "1";
		}
		else if (decimal < 20) {
			item = "2";
		}
		else if (decimal < 30) {
			item = "3";
		}
		else if (decimal < 40) {
			item = "4";
		}
		else if (decimal < 50) {
			item = "5";
		}
		else if (decimal < 60) {
			item = "6";
		}
		else if (decimal < 70) {
			item = "7";
		}
		else if (decimal < 80) {
			item = "8";
		}
		else if (decimal < 90) {
			item = "9";
		}
		else {
			item = "full";
		}
		// The temporary sprite only supplies its texture, so showLevel keeps its position and
		// parent.
		CCSprite image = CCSprite.sprite(String.format("level_%s@2x.png", item));
		showLevel.setTexture(image.getTexture());
	}

	/**
	 * Ticks one coin per call into both "coins" and "won" until coinsAdd reaches currentWinCoins.
	 * Then it unschedules itself, plays the coin-drop effect if sound is on, and resets the counters.
	 */
	public void addWinCoins(float dt) {
		// Stop once all pending coins are added; resetting currentWinCoins and addWinStatus lets
		// the next manageWin start a fresh count.
		if (coinsAdd == currentWinCoins) {
			unschedule("addWinCoins");
			if (SharedPref.getBooleanValue("sound", false)) {
				SoundManager.sharedSoundManager().playEffect(SoundManager.SFX_coindrop);
			}
			currentWinCoins = 0;
			addWinStatus = false;
		}
		else {
			// Each tick writes both stored totals, so coins already ticked stay saved even if the
			// count is cut short.
			int currentWon = SharedPref.getIntValue("won", 0);
			currentWon++;
			SharedPref.putValue("won", currentWon);
			
			int currentCoins = SharedPref.getIntValue("coins", 0);
			currentCoins++;
			SharedPref.putValue("coins", currentCoins);
			
			displayCoins.setString(String.format("%d", currentCoins));
			coinsAdd++;
		}
	}
	
	private void manageWin(int winAmount) {
		// Anything above 30 is paid at once and only the last 30 coins are counted up one by one.
		// Example: a 300 win adds 270 to "won" and "coins" here, then addWinCoins ticks in the
		// remaining 30.
		if (winAmount > 30) {
			int currentWon = SharedPref.getIntValue("won", 0);
			currentWon += winAmount - 30;
			SharedPref.putValue("won", currentWon);
			
			int currentCoins = SharedPref.getIntValue("coins", 0);
			currentCoins += winAmount - 30;
			SharedPref.putValue("coins", currentCoins);
			
			displayCoins.setString(String.format("%d", currentCoins));
			currentWinCoins += 30;
			coinsAdd = 0;
			schedule("addWinCoins", 0.001f);
			addWinStatus = true;
		}
		else {
			// Small amounts are counted up entirely by the ticker, which is scheduled only if it
			// is not already running.
			currentWinCoins += winAmount;
			coinsAdd = 0;
			if (!addWinStatus) {
				schedule("addWinCoins", 0.001f);
				addWinStatus = true;
			}
		}
	}
	
	private String returnLevel(int exp) {
		// Inverse of the XP curve: level n starts at ((50n - 25)^2 - 625) / 100 XP. Example: exp 0
		// gives (25 + 25) / 50 = 1, exp 50 gives (25 + 75) / 50 = 2, exp 150 gives (25 + 125) / 50
		// = 3.
		float e = ((25 + (float) Math.sqrt((exp * 100) + 625)) / 50);
		int lvl = (int) Math.floor(e);
		return String.format("%d", lvl); 
	}
	
	public void closeBonus(float dt) {
		// Unschedules itself first so the scheduled call runs once, then leaves the scene and
		// calls GoogleSocial.showBanner.
		unschedule("closeBonus");
		CCDirector.sharedDirector().popScene();
		GoogleSocial.showBanner();
	}
	
	public void spin(Object sender) {
		// Both buttons stay disabled for the rest of the spin, so neither a second spin nor Home
		// can interrupt it; finishedSpin leaves the scene without re-enabling them.
		spinWheelButton.setIsEnabled(false);
		btnHome.setIsEnabled(false);
		// Starts at 1 so that moveWheel's spinTimes > 1 test passes only after the first full
		// revolution.
		spinTimes = 1;
		spinSector();
	}

	void spinSector() {
		amountToSpin = 2;
		// Math.random() * 100 lies in [0, 100), so the modulo and truncation give 0 to 15, and the
		// target angle is 22.5 to 360 degrees in steps of 22.5.
		int random = (int) ((Math.random() * 100) % 16);
		wheelSpinTo = (random + 1) * 22.5f;
		// Ticks every 0.01 s at 2 degrees each; degreesWheel is reset so each spin starts from
		// angle 0.
		schedule("moveWheel", 0.01f);
		degreesWheel = 0;
	}

	public void moveWheel(float dt) {
		// Wrapping past 360 counts one finished revolution.
		if (degreesWheel >= 360) {
			degreesWheel -= 360;
			spinTimes++;
		}
		degreesWheel += amountToSpin;
		spinner.setRotation(degreesWheel);
		// Nearest of indices 0 to 16; 0 and 16 both fall to the final else and pay 800.
		int sector = Math.round(degreesWheel / 22.5f);
		if (sector == 1) {
			winValue = 900;
		}
		else if (sector == 2) {
			winValue = 150;
		}
		else if (sector == 3) {
			winValue = 300;
		}
		else if (sector == 4) {
			winValue = 250;
		}
		else if (sector == 5) {
			winValue = 800;
		}
		else if (sector == 6) {
			winValue = 100;
		}
		else if (sector == 7) {
			winValue = 500;
		}
		else if (sector == 8) {
			winValue = 200;
		}
		else if (sector == 9) {
			winValue = 400;
		}
		else if (sector == 10) {
			winValue = 550;
		}
		else if (sector == 11) {
			winValue = 700;
		}
		else if (sector == 12) {
			winValue = 600;
		}
		else if (sector == 13) {
			winValue = 150;
		}
		else if (sector == 14) {
			winValue = 350;
		}
		else if (sector == 15) {
			winValue = 450;
		}
		else {
			winValue = 800;
		}
		lblAlert1.setString(String.format("You won %d", winValue));
		// Stops at the first tick after the first revolution whose angle rounds to the target
		// sector, which can be up to 11.25 degrees short of the target angle. Example: random 2
		// sets wheelSpinTo 67.5 and target 3; 56 / 22.5 ≈ 2.49 rounds to 2, 58 / 22.5 ≈ 2.58
		// rounds to 3, so the wheel stops at 58 degrees and pays 300.
		if (spinTimes > 1 && sector == Math.round(wheelSpinTo / 22.5f)) {
			unschedule("moveWheel");
			// finishedSpin is scheduled before crediting; manageWin then pays winValue, the prize
			// of the sector the wheel stopped on.
			schedule("finishedSpin", 3.0f);
			degreesWheel = 0;
			manageWin(winValue);
		}
	}

	/**
	 * Fires 3 s after the wheel stops, when manageWin and addWinCoins have credited winValue, and
	 * pops this scene.
	 */
	public void finishedSpin(float dt) {
		unschedule("finishedSpin");
		CCDirector.sharedDirector().popScene();
		GoogleSocial.showBanner();
	}
	
	public void home(Object sender) {
		Macros.REPLACE_LAYER(this, new MainMenuLayer());
	}
	
	public void coinsView(Object sender) {
		CCScene scene = CCScene.node();
		// Pushing keeps this scene on the stack beneath the coins screen; CoinsView receives this
		// layer and the PK_BONUSVIEW constant.
		scene.addChild(new CoinsView(this, CoinsView.PK_BONUSVIEW));
		CCDirector.sharedDirector().pushScene(scene);
	}
	
	public void sound(Object sender) {
		// Flips the stored flag and shows the matching image; addWinCoins reads this flag before
		// playing the coin-drop effect.
		if (SharedPref.getBooleanValue("sound", false)) {
			SharedPref.putValue("sound", false);
			m_btnSound.setSelectedIndex(1);
		}
		else {
			SharedPref.putValue("sound", true);
			m_btnSound.setSelectedIndex(0);
		}
	}
	
	public void viewWillAppear() {
		// Rereads the stored total so the label matches "coins" as saved at the time of the call.
		int coins = SharedPref.getIntValue("coins", 0);
		displayCoins.setString(String.format("%d", coins));
	}
}
