package com.talvirix.mermaida.Layers;

import com.talvirix.mermaida.common.Global;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

/**
 * Builds the slot screen's overlay popups and side panels as cocos2d color layers; every create
 * method reads winSize, so winSize must be set before any of them runs.
 */
public class GameLayer extends CCLayer{

	private CCColorLayer viewLevelUp;
	private CCColorLayer viewMoreCoins;
	private CCColorLayer viewBonusWin;
	private CCColorLayer viewBigWin;
	private CCColorLayer viewAutoSpinMenu;
	private CCColorLayer lines_30_right;
	
	CCLabel lblLevelUpLevel;
	CCLabel lblLevelUp1, lblLevelUp2;
	
	CCMenuItemImage line30_11, line30_12, line30_13, line30_14, line30_15, 
				    line30_16, line30_17, line30_18, line30_19, line30_20,
				    line30_26, line30_27, line30_28, line30_29, line30_30;

	private CGSize winSize;
	float gameViewPosY;
	float autoSpinMenuPosX;
	float autoSpinMenuPosY;

//--------------------------- Level Up  ------------------------------------------------------	
	
	void creatLevelUpView(){
		
		// A fully transparent, screen-sized layer used only as a container, so the popup can be
		// moved on or off screen as one unit.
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
		// These labels are kept as fields, which lets their placeholder text be replaced once the
		// view exists.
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
		
		// Z-order 100 keeps the popup above the reel panels, which are added at 1 and 2.
		addChild(viewLevelUp,100);
		// Unlike the other popups, this view is placed on screen immediately at creation.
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
		// The label is a separate child placed at the button's position rather than added to the
		// button, so moving the button later leaves its label behind.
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
		// Later and Close both call hideCoinPopup; all three items share one menu so they take
		// touches together.
		CCMenu menuClose = CCMenu.menu(btnLater, btnBuy, btnClose);
		menuClose.setPosition(0,0);
		viewMoreCoins.addChild(menuClose,2);
			
		addChild(viewMoreCoins,100);
		// Starts offscreen like the other popups, while the level-up view is placed at the origin
		// and so is visible as soon as it is created.
		viewMoreCoins.setPosition(winSize.width,winSize.height);
	}
	
//--------------------------- Bonus Win View  ------------------------------------------------------
	
	void creatBonusWinView(){
		
		viewBonusWin = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width, winSize.height);
		
		
		// background
		CCSprite spBack = CCSprite.sprite("bonus_popup@2x.png");
		spBack.setPosition(winSize.width*0.5f, winSize.height*0.5f);
		// X is scaled by Global.G_RY while Y keeps its own scale, stretching the image only
		// horizontally.
		spBack.setScaleX(Global.G_RY);
		viewBonusWin.addChild(spBack,0);
		
		addChild(viewBonusWin,100);
		viewBonusWin.setPosition(winSize.width,winSize.height);
		
		
	}
	
//--------------------------- Big Win View  ------------------------------------------------------
	
	void creatBigWinView(){
		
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
		
		// This menu is sized to a fifth of the screen width and three tenths of its height, and
		// all child positions below are fractions of that size, not of the screen.
		viewAutoSpinMenu = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width*0.2f, winSize.height*0.3f);
		
		float fWidth = viewAutoSpinMenu.getContentSize().width;
		float fHeight = viewAutoSpinMenu.getContentSize().height;
		
		// Stores where the menu sits when it is shown; the layer itself starts offscreen at the
		// screen's top-right corner below.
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
		// The tag carries the spin count that autoSpinByAmount reads from the pressed item; the
		// label text only displays it and must be kept in step by hand.
		btnButton40.setTag(40); // amount = 40
		CCLabel lbl40 = CCLabel.makeLabel("40 Spins","Heletica", 30);
		lbl40.setPosition(btnButton40.getPosition());
		viewAutoSpinMenu.addChild(lbl40,2);
		//20
		CCMenuItemImage btnButton20 = CCMenuItemImage.item("buttonAutoSpin@2x.png", "buttonAutoSpin@2x.png", this, "autoSpinByAmount");
		// Buttons are spaced 0.24 of the menu height apart from 0.15 to 0.87, with the largest
		// amount at the bottom.
		btnButton20.setPosition(0.5f*fWidth, 0.39f*fHeight);
		btnButton20.setTag(20); // amount = 20
		CCLabel lbl20 = CCLabel.makeLabel("20 Spins","Heletica", 30);
		lbl20.setPosition(btnButton20.getPosition());
		viewAutoSpinMenu.addChild(lbl20,2);
		//10
		CCMenuItemImage btnButton10 = CCMenuItemImage.item("buttonAutoSpin@2x.png", "buttonAutoSpin@2x.png", this, "autoSpinByAmount");
		btnButton10.setPosition(0.5f*fWidth, 0.63f*fHeight);
		btnButton10.setTag(10); // amount = 10
		CCLabel lbl10 = CCLabel.makeLabel("10 Spins","Heletica", 30);
		lbl10.setPosition(btnButton10.getPosition());
		viewAutoSpinMenu.addChild(lbl10,2);
		//5
		CCMenuItemImage btnButton5 = CCMenuItemImage.item("buttonAutoSpin@2x.png", "buttonAutoSpin@2x.png", this, "autoSpinByAmount");
		btnButton5.setPosition(0.5f*fWidth, 0.87f*fHeight);
		btnButton5.setTag(5); // amount = 5
		CCLabel lbl5 = CCLabel.makeLabel("5 Spins","Heletica", 30);
		lbl5.setPosition(btnButton5.getPosition());
		viewAutoSpinMenu.addChild(lbl5,2);
		
		CCMenu menu = CCMenu.menu(btnButton40, btnButton20, btnButton10, btnButton5);
		menu.setPosition(0,0);
		viewAutoSpinMenu.addChild(menu,1);
		
		addChild(viewAutoSpinMenu,2);
		// Positioning at (width, height) moves the layer fully off the visible screen, which is
		// how these popups start hidden.
		viewAutoSpinMenu.setPosition(winSize.width, winSize.height);
	}
	
//--------------------------- 30 Lines Right  ------------------------------------------------------
	
	void creatLines30Right(){
		
		CCSprite spTemp = CCSprite.sprite("line_button_11@2x.png");
		// Panel width is 1.8 button widths, and button 11's image serves only as a size reference;
		// buttons are centred at 0.5 and 1.3 widths, so with a 50-wide sprite the panel is 90 wide
		// and centres fall at 25 and 65.
		float fWidth = spTemp.getContentSize().width * 1.8f; 
		float fHeight = spTemp.getContentSize().height;
		
		float fRightWidth = spTemp.getContentSize().width * 1.3f;
		float fLeftWidth = spTemp.getContentSize().width * 0.50f;
		// Rows step by 1.3 button heights, so the 8th left row lands at 0.80 + 7*1.3 = 9.9
		// heights, inside the 11-height layer.
		float fBetHeight =  spTemp.getContentSize().height * 1.30f; // vertical spacing between rows
		
		// The right column starts higher than the left (1.45 vs 0.80 sprite heights), so the two
		// columns are staggered; with a sprite height of 40 the first right button sits at y=58
		// and the first left at y=32.
		float firstRightPos_Y = spTemp.getContentSize().height * 1.45f; // y of first row, right column
		float firstLeftPos_Y = spTemp.getContentSize().height * 0.80f; // y of first row, left column
		
		// Height is 11 button heights; the background below is centred at 5.5 heights so it covers
		// the whole layer.
		lines_30_right = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth, 11*fHeight);
		
		// background
		CCSprite spBack = CCSprite.sprite("line_cover@2x.png");
		spBack.setPosition(0.5f*fWidth, 5.5f*fHeight);
		spBack.setScaleX(Global.G_RY);
		lines_30_right.addChild(spBack,0);
		
		// buttons
		
		// 15 - 1  
		line30_15 = CCMenuItemImage.item("line_button_15@2x.png", "line_button_15@2x.png", this, "changeLines");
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
		
		// Only the items added to this menu respond to taps; each item's tag equals its line
		// number and is what changeLines receives through the sender.
		CCMenu menu = CCMenu.menu(line30_15, line30_29, line30_13, line30_19, line30_27,
								   line30_17, line30_20, line30_26, line30_11, line30_30, 
								   line30_16, line30_28, line30_12, line30_18, line30_14);
		
		// The menu is placed at the origin so item positions are measured in lines_30_right's own
		// coordinates.
		menu.setPosition(0,0);
		lines_30_right.addChild(menu,1);
		
		addChild(lines_30_right,1);
		// Anchors the panel to the right screen edge at the game view's vertical offset;
		// gameViewPosY must already hold its value when this runs.
		lines_30_right.setPosition(winSize.width-fWidth,gameViewPosY);
		
	}	
}
