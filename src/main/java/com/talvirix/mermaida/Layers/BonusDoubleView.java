package com.talvirix.mermaida.Layers;

import com.talvirix.mermaida.common.SharedPref;
import com.talvirix.mermaida.common.SoundManager;

import org.cocos2d.menus.CCMenu;

/**
 * Bonus game: one tap decides at random whether the last line win ("lastWin") is paid again.
 */
public class BonusDoubleView extends BonusBaseLayer {

	private boolean m_bDecided;
	
	public BonusDoubleView() {
		super("Double or Nothing", CoinsView.PK_BONUSDOUBLE);
		// lastWin is read here for the message and read again at the tap.
		lblAlert1.setString(String.format("Double your %d Coins?", SharedPref.getIntValue("lastWin", 0)));
		
		CCMenu menu = CCMenu.menu(creatButton("spinButton@2x.png", "Double", winSize.width * 0.5f, winSize.height * 0.4f, "doubleWin"));
		menu.setPosition(0, 0);
		addChild(menu, 2);
	}
	
	/**
	 * Only the first tap counts; a win adds lastWin again, a miss adds nothing.
	 */
	public void doubleWin(Object sender) {
		// Later taps return here, so lastWin is paid at most once.
		if (m_bDecided)
			return;
		m_bDecided = true;
		
		int lastWin = SharedPref.getIntValue("lastWin", 0);
		// 50 of the 100 values from 0 to 99 are even, so the win comes on half the taps.
		if ((int) (Math.random() * 100) % 2 == 0) {
			if (SharedPref.getBooleanValue("sound", false))
				SoundManager.sharedSoundManager().playEffect(SoundManager.SFX_won);
			lblAlert1.setString(String.format("Doubled! You won %d", lastWin));
			// With 2000 coins and a lastWin of 150, a win makes coins 2150 and a miss leaves 2000.
			addPrize(lastWin);
		}
		else {
			lblAlert1.setString("No luck this time");
		}
		finishBonus();
	}
}
