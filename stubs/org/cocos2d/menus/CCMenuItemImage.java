// Stand-in for the cocos2d-android engine (org.cocos2d): a sprite menu item made from image files.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

public class CCMenuItemImage extends CCMenuItemSprite {

	public static CCMenuItemImage item(String normalImage, String selectedImage) {
		return new CCMenuItemImage(normalImage, selectedImage, null, null);
	}

	public static CCMenuItemImage item(String normalImage, String selectedImage, Object target, String selector) {
		return new CCMenuItemImage(normalImage, selectedImage, target, selector);
	}

	protected CCMenuItemImage(String normalImage, String selectedImage, Object target, String selector) {
		super(CCSprite.sprite(normalImage), CCSprite.sprite(selectedImage), target, selector);
	}
}
