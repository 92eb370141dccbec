/*
 * Builds a store screen of six coin packs and a Close item, starts a billing purchase when a pack
 * is tapped, and credits coins when the answer comes back. The constructor registers the layer on
 * the activity as buyCoinLayer and then lays out every node in one pass. purchaseCoins clears
 * isBuying and passes the button tag minus 1000 to GoogleIAP.buyFeature. purchaseAnswered sets
 * isBuying back and, when paid, adds that pack's coins to the "coins" preference. actionClose pops
 * the scene, notifies the parent chosen by parentKind, then drops the parent.
 */
package com.talvirix.mermaida.Layers;

import com.social.Google.GoogleIAP;
import com.social.Google.GoogleSocial;
import com.talvirix.mermaida.MainActivity;
import com.talvirix.mermaida.common.Global;
import com.talvirix.mermaida.common.SharedPref;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemLabel;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class CoinsView extends CCLayer {

	/**
	 * Transparent full-window layer that owns every node of the screen, including the menu.
	 */
	CCColorLayer mainView;

	/**
	 * Caller's layer, cast in actionClose according to parentKind; set to null there so a second
	 * Close returns early.
	 */
	CCLayer m_parent;
	
	CGSize winSize;
	
	/**
	 * Parent kinds, values 0 to 4; actionClose compares parentKind against each to pick the class
	 * to cast m_parent to.
	 */
	public static final int PK_MAINMENU = 0;
	public static final int PK_GAMELAYER = 1;
	public static final int PK_BONUSCHEST = 2;
	public static final int PK_BONUSDOUBLE = 3;
	public static final int PK_BONUSVIEW = 4;
	
	/**
	 * Defaults to PK_MAINMENU (0) until the constructor stores the caller's kind.
	 */
	int parentKind = 0;

	/**
	 * Gate shared by purchase and close. It is true when the layer is idle; clearing it blocks new
	 * purchases and also makes Close do nothing until the billing answer sets it back to true.
	 */
	public boolean isBuying;
	
	/**
	 * Price labels are held in fields, unlike the other labels, which are only added as children.
	 */
	CCLabel cost1000;
	
	CCLabel cost3200;
	
	CCLabel cost8000;
	
	CCLabel cost20000;
	
	CCLabel cost80000;
	
	CCLabel cost200000;
	
	public CoinsView(CCLayer parent, int kind) {

		m_parent = parent;
		parentKind = kind;
		
		// Throws ClassCastException if the director's activity is not a MainActivity.
		MainActivity act = (MainActivity)CCDirector.sharedDirector().getActivity();
		act.buyCoinLayer = this;
		
		// Start idle, so the first tap can buy and Close works before any purchase.
		isBuying = true;
		
		creatUI();
	}

	void creatUI() {

		creatMainView();
	}

	void creatMainView() {

		winSize = CCDirector.sharedDirector().winSize();

		// Alpha 0 keeps this layer invisible; the visible backdrop is spBack.
		mainView = CCColorLayer.node(ccColor4B.ccc4(0,0,0,0), winSize.width, winSize.height);

		CCSprite spBack = CCSprite.sprite("feature_overlay@2x.png");
		spBack.setPosition(winSize.width/2, winSize.height/2);
		mainView.addChild(spBack, 0);
		
        CCSprite spTemp = CCSprite.sprite("buycoins@2x.png");
        // Height of the button image drives the vertical offsets of each pack: icon +0.25h, "Bag
        // of" +0.05h, count -0.1h, price -0.3h. With h = 200, the price sits 60 below the button
        // centre.
        float fHeight = spTemp.getContentSize().height;
        
        ccColor3B coinColor = ccColor3B.ccMAGENTA;
        
		CCLabel lblCaption = CCLabel.makeLabel("STORE", "Helvetica", 30.0f);
		lblCaption.setPosition(winSize.width*0.5f, winSize.height*0.9f);
		mainView.addChild(lblCaption, 2);
		
		// Packs form a grid of columns at 0.2, 0.5 and 0.8 of the width and rows at 0.7 and 0.35
		// of the height. All six call purchaseCoins; only the tag, 1000 plus the pack index, tells
		// them apart.
		CCMenuItemImage button1 = CCMenuItemImage.item("buycoins@2x.png",
				"buycoins@2x.png", this, "purchaseCoins");
		button1.setPosition(winSize.width*0.2f, winSize.height*0.7f);
		button1.setTag(1000);	// feature index + 1000
		CCSprite sprBtn1 = CCSprite.sprite("coins_1_icon@2x.png");
		sprBtn1.setPosition(CGPoint.ccpAdd(button1.getPosition(), CGPoint.ccp(0, fHeight*0.25f)));
		mainView.addChild(sprBtn1, 2);
		CCLabel lblBtn1 = CCLabel.makeLabel("Bag of", "Helvetica", 20.0f);
		lblBtn1.setPosition(CGPoint.ccpAdd(button1.getPosition(), CGPoint.ccp(0, fHeight*0.05f)));
		mainView.addChild(lblBtn1, 3);
		CCLabel lblCoinBtn1 = CCLabel.makeLabel("1,000 Coins", "Helvetica", 20.0f);
		lblCoinBtn1.setPosition(CGPoint.ccpAdd(button1.getPosition(), CGPoint.ccp(0, -fHeight*0.1f)));
		mainView.addChild(lblCoinBtn1, 3);
		cost1000 = CCLabel.makeLabel("0.99", "Helvetica", 20.0f);
		cost1000.setPosition(CGPoint.ccpAdd(button1.getPosition(), CGPoint.ccp(0, -fHeight*0.3f)));
		mainView.addChild(cost1000, 3);
		cost1000.setColor(coinColor);

		CCMenuItemImage button2 = CCMenuItemImage.item("buycoins@2x.png",
				"buycoins@2x.png", this, "purchaseCoins");
		button2.setPosition(winSize.width*0.5f, winSize.height*0.7f);
		button2.setTag(1001);	// feature index + 1000
		CCSprite sprBtn2 = CCSprite.sprite("coins_2_icon@2x.png");
		sprBtn2.setPosition(CGPoint.ccpAdd(button2.getPosition(), CGPoint.ccp(0, fHeight*0.25f)));
		mainView.addChild(sprBtn2, 2);
		CCLabel lblBtn2 = CCLabel.makeLabel("Bag of", "Helvetica", 20.0f);
		lblBtn2.setPosition(CGPoint.ccpAdd(button2.getPosition(), CGPoint.ccp(0, fHeight*0.05f)));
		mainView.addChild(lblBtn2, 3);
		CCLabel lblCoinBtn2 = CCLabel.makeLabel("3,200 Coins", "Helvetica", 20.0f);
		lblCoinBtn2.setPosition(CGPoint.ccpAdd(button2.getPosition(), CGPoint.ccp(0, -fHeight*0.1f)));
		mainView.addChild(lblCoinBtn2, 3);
		cost3200 = CCLabel.makeLabel("1.99", "Helvetica", 20.0f);
		cost3200.setPosition(CGPoint.ccpAdd(button2.getPosition(), CGPoint.ccp(0, -fHeight*0.3f)));
		mainView.addChild(cost3200, 3);
		cost3200.setColor(coinColor);

		CCMenuItemImage button3 = CCMenuItemImage.item("buycoins@2x.png",
				"buycoins@2x.png", this, "purchaseCoins");
		button3.setPosition(winSize.width*0.8f, winSize.height*0.7f);
		button3.setTag(1002);	// feature index + 1000
		CCSprite sprBtn3 = CCSprite.sprite("coins_3_icon@2x.png");
		sprBtn3.setPosition(CGPoint.ccpAdd(button3.getPosition(), CGPoint.ccp(0, fHeight*0.25f)));
		mainView.addChild(sprBtn3, 2);
		CCLabel lblBtn3 = CCLabel.makeLabel("Bag of", "Helvetica", 20.0f);
		lblBtn3.setPosition(CGPoint.ccpAdd(button3.getPosition(), CGPoint.ccp(0, fHeight*0.05f)));
		mainView.addChild(lblBtn3, 3);
		CCLabel lblCoinBtn3 = CCLabel.makeLabel("8,000 Coins", "Helvetica", 20.0f);
		lblCoinBtn3.setPosition(CGPoint.ccpAdd(button3.getPosition(), CGPoint.ccp(0, -fHeight*0.1f)));
		mainView.addChild(lblCoinBtn3, 3);
		cost8000 = CCLabel.makeLabel("2.99", "Helvetica", 20.0f);
		cost8000.setPosition(CGPoint.ccpAdd(button3.getPosition(), CGPoint.ccp(0, -fHeight*0.3f)));
		mainView.addChild(cost8000, 3);
		cost8000.setColor(coinColor);

		CCMenuItemImage button4 = CCMenuItemImage.item("buycoins@2x.png",
				"buycoins@2x.png", this, "purchaseCoins");
		button4.setPosition(winSize.width*0.2f, winSize.height*0.35f);
		button4.setTag(1003);	// feature index + 1000
		CCSprite sprBtn4 = CCSprite.sprite("coins_4_icon@2x.png");
		sprBtn4.setPosition(CGPoint.ccpAdd(button4.getPosition(), CGPoint.ccp(0, fHeight*0.25f)));
		mainView.addChild(sprBtn4, 2);
		CCLabel lblBtn4 = CCLabel.makeLabel("Bag of", "Helvetica", 20.0f);
		lblBtn4.setPosition(CGPoint.ccpAdd(button4.getPosition(), CGPoint.ccp(0, fHeight*0.05f)));
		mainView.addChild(lblBtn4, 3);
		CCLabel lblCoinBtn4 = CCLabel.makeLabel("20,000 Coins", "Helvetica", 20.0f);
		lblCoinBtn4.setPosition(CGPoint.ccpAdd(button4.getPosition(), CGPoint.ccp(0, -fHeight*0.1f)));
		mainView.addChild(lblCoinBtn4, 3);
		cost20000 = CCLabel.makeLabel("9.99", "Helvetica", 20.0f);
		cost20000.setPosition(CGPoint.ccpAdd(button4.getPosition(), CGPoint.ccp(0, -fHeight*0.3f)));
		mainView.addChild(cost20000, 3);
		cost20000.setColor(coinColor);

		CCMenuItemImage button5 = CCMenuItemImage.item("buycoins@2x.png",
				"buycoins@2x.png", this, "purchaseCoins");
		button5.setPosition(winSize.width*0.5f, winSize.height*0.35f);
		button5.setTag(1004);	// feature index + 1000
		CCSprite sprBtn5 = CCSprite.sprite("coins_5_icon@2x.png");
		sprBtn5.setPosition(CGPoint.ccpAdd(button5.getPosition(), CGPoint.ccp(0, fHeight*0.25f)));
		mainView.addChild(sprBtn5, 2);
		CCLabel lblBtn5 = CCLabel.makeLabel("Bag of", "Helvetica", 20.0f);
		lblBtn5.setPosition(CGPoint.ccpAdd(button5.getPosition(), CGPoint.ccp(0, fHeight*0.05f)));
		mainView.addChild(lblBtn5, 3);
		CCLabel lblCoinBtn5 = CCLabel.makeLabel("80,000 Coins", "Helvetica", 20.0f);
		lblCoinBtn5.setPosition(CGPoint.ccpAdd(button5.getPosition(), CGPoint.ccp(0, -fHeight*0.1f)));
		mainView.addChild(lblCoinBtn5, 3);
		cost80000 = CCLabel.makeLabel("19.99", "Helvetica", 20.0f);
		cost80000.setPosition(CGPoint.ccpAdd(button5.getPosition(), CGPoint.ccp(0, -fHeight*0.3f)));
		mainView.addChild(cost80000, 3);
		cost80000.setColor(coinColor);

		CCMenuItemImage button6 = CCMenuItemImage.item("buycoins@2x.png",
				"buycoins@2x.png", this, "purchaseCoins");
		button6.setPosition(winSize.width*0.8f, winSize.height*0.35f);
		button6.setTag(1005);	// feature index + 1000
		CCSprite sprBtn6 = CCSprite.sprite("coins_6_icon@2x.png");
		sprBtn6.setPosition(CGPoint.ccpAdd(button6.getPosition(), CGPoint.ccp(0, fHeight*0.25f)));
		mainView.addChild(sprBtn6, 2);
		CCLabel lblBtn6 = CCLabel.makeLabel("Bag of", "Helvetica", 20.0f);
		lblBtn6.setPosition(CGPoint.ccpAdd(button6.getPosition(), CGPoint.ccp(0, fHeight*0.05f)));
		mainView.addChild(lblBtn6, 3);
		CCLabel lblCoinBtn6 = CCLabel.makeLabel("200,000 Coins", "Helvetica", 20.0f);
		lblCoinBtn6.setPosition(CGPoint.ccpAdd(button6.getPosition(), CGPoint.ccp(0, -fHeight*0.1f)));
		mainView.addChild(lblCoinBtn6, 3);
		cost200000 = CCLabel.makeLabel("29.99", "Helvetica", 20.0f);
		cost200000.setPosition(CGPoint.ccpAdd(button6.getPosition(), CGPoint.ccp(0, -fHeight*0.3f)));
		mainView.addChild(cost200000, 3);
		cost200000.setColor(coinColor);

		CCMenuItemLabel btnClose = CCMenuItemLabel.item("Close", this, "actionClose");
		btnClose.setPosition(winSize.width*0.5f, winSize.height*0.1f);

		// Menu at (0,0) so item positions are mainView coordinates; z 1 puts it above the backdrop
		// (0) and under the icons (2) and text (3).
		CCMenu menu = CCMenu.menu(button1, button2, button3, button4, button5, button6, btnClose);
		menu.setPosition(0, 0);
		mainView.addChild(menu, 1);

		mainView.setPosition(0, 0);
		addChild(mainView, 0);
		
	}
	
	void creatLoadingView() {
		
	}
	
	void creatConnectView() {
		
	}
	
	public void purchaseCoins(Object sender) {
		
		// Blocks a second purchase while one is pending; isBuying stays false until
		// purchaseAnswered runs.
		if (isBuying) {
			
			isBuying = false;
			CCMenuItem item = (CCMenuItem)sender;
			// Tag 1003 gives feature 3, the 20,000-coin pack; the index matches the cases in
			// purchaseAnswered.
			GoogleIAP.buyFeature(item.getTag() - 1000);
		}
	}
	
	/**
	 * The billing answer for feature 0..5, the packs in screen order: the store is usable again,
	 * and a paid pack's coins are added to the stored count.
	 */
	public void purchaseAnswered(int feature, boolean paid) {
		
		// Reset before the paid check, so a cancelled or failed purchase also makes the packs and
		// Close work again.
		isBuying = true;
		if (!paid)
			return;
		
		// A feature outside 0..5 leaves coins at 0, so the stored count is rewritten unchanged.
		int coins = 0;
		switch (feature) {
		case 0: Global.isPurchasedCOIN_1000 = true; coins = Global.COIN_BUY1000; break;
		case 1: Global.isPurchasedCOIN_3200 = true; coins = Global.COIN_BUY3200; break;
		case 2: Global.isPurchasedCOIN_8000 = true; coins = Global.COIN_BUY8000; break;
		case 3: Global.isPurchasedCOIN_20000 = true; coins = Global.COIN_BUY20000; break;
		case 4: Global.isPurchasedCOIN_80000 = true; coins = Global.COIN_BUY80000; break;
		case 5: Global.isPurchasedCOIN_200000 = true; coins = Global.COIN_BUY200000; break;
		}
		// Read, add, write on "coins" with default 0; e.g. stored 500 plus feature 1 stores 500 +
		// COIN_BUY3200.
		SharedPref.putValue("coins", SharedPref.getIntValue("coins", 0) + coins);
	}
	
	public void actionClose(Object sender) {
		
		if (isBuying) {
			
			// After the first Close m_parent is null, so repeated taps cannot pop the scene twice.
			if (m_parent == null)
				return;
			
			// The store scene is popped before the parent is told it is visible again.
			CCDirector.sharedDirector().popScene();
			
			if (parentKind == PK_MAINMENU) {
				((MainMenuLayer)m_parent).viewWillAppear();
			} else if (parentKind == PK_GAMELAYER) {
				((GameLayer)m_parent).viewWillAppear();
				// Only a return to the game layer shows the banner.
				GoogleSocial.showBanner();
			} else if (parentKind == PK_BONUSVIEW) {
				((BonusView)m_parent).viewWillAppear();
			} else if (parentKind == PK_BONUSCHEST) {
				((BonusChestView)m_parent).viewWillAppear();
			} else if (parentKind == PK_BONUSDOUBLE) {
				((BonusDoubleView)m_parent).viewWillAppear();
			}

			m_parent = null;
		}
	}
}
