package com.talvirix.mermaida.Layers;

import com.talvirix.mermaida.common.SharedPref;
import com.talvirix.mermaida.common.SoundManager;

import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCSprite;

/**
 * Bonus game: three chests; the one tapped opens on a prize drawn at random, which is counted
 * into the coins before the machine comes back.
 */
public class BonusChestView extends BonusBaseLayer {

	/**
	 * Each of the five prizes is equally likely; see the draw in openChest.
	 */
	private static final int[] PRIZES = {100, 200, 300, 500, 1000};
	
	private boolean m_bOpened;
	
	public BonusChestView() {
		super("Bonus Chest", CoinsView.PK_BONUSCHEST);
		lblAlert1.setString("Tap a Chest");
		
		CCMenu menu = CCMenu.menu(
				creatButton("chest_closed@2x.png", "?", winSize.width * 0.25f, winSize.height * 0.45f, "openChest"),
				creatButton("chest_closed@2x.png", "?", winSize.width * 0.5f, winSize.height * 0.45f, "openChest"),
				creatButton("chest_closed@2x.png", "?", winSize.width * 0.75f, winSize.height * 0.45f, "openChest"));
		menu.setPosition(0, 0);
		addChild(menu, 2);
	}
	
	/**
	 * Only the first chest tapped opens.
	 */
	public void openChest(Object sender) {
		// Taps on the other chests after the first return here, so only one prize is ever paid per
		// bonus.
		if (m_bOpened)
			return;
		m_bOpened = true;
		
		if (SharedPref.getBooleanValue("sound", false))
			SoundManager.sharedSoundManager().playEffect(SoundManager.SFX_chestopen);
		
		((CCMenuItemImage) sender).setNormalImage(CCSprite.sprite("chest_open@2x.png"));
		
		// (int) (Math.random() * 100) is 0 to 99, and % 5 maps 20 of those values onto each index.
		// For example, 37 gives index 2, a prize of 300.
		int prize = PRIZES[(int) (Math.random() * 100) % PRIZES.length];
		lblAlert1.setString(String.format("You won %d", prize));
		addPrize(prize);
		finishBonus();
	}
}
