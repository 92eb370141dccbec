// Stand-in for the cocos2d-android engine (org.cocos2d): a layer holding menu items. Taps are
// handed to the item under them by CCDirector.
package org.cocos2d.menus;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.types.CGSize;

public class CCMenu extends CCLayer {

	public static CCMenu menu(CCMenuItem... items) {
		return new CCMenu(items);
	}

	/** Like the engine's menu, it starts at the centre of the screen. */
	protected CCMenu(CCMenuItem... items) {
		CGSize s = getContentSize();
		setPosition(s.width / 2, s.height / 2);
		for (CCMenuItem item : items)
			addChild(item);
	}
}
