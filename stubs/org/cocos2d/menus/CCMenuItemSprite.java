// Stand-in for the cocos2d-android engine (org.cocos2d): a menu item shown by a normal and a
// selected sprite; its size is the normal sprite's.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

public class CCMenuItemSprite extends CCMenuItem {
	private CCSprite normalImage, selectedImage;

	protected CCMenuItemSprite(CCSprite normal, CCSprite selected, Object target, String selector) {
		super(target, selector);
		setNormalImage(normal);
		setSelectedImage(selected);
	}

	public CCSprite getNormalImage() {
		return normalImage;
	}

	public void setNormalImage(CCSprite image) {
		if (normalImage != null)
			removeChild(normalImage, true);
		normalImage = image;
		image.setAnchorPoint(0, 0);
		addChild(image);
		setContentSize(image.getContentSize());
	}

	public void setSelectedImage(CCSprite image) {
		if (selectedImage != null)
			removeChild(selectedImage, true);
		selectedImage = image;
		image.setAnchorPoint(0, 0);
		image.setVisible(false);
		addChild(image);
	}

	@Override
	public void selected() {
		super.selected();
		normalImage.setVisible(false);
		selectedImage.setVisible(true);
	}

	@Override
	public void unselected() {
		super.unselected();
		normalImage.setVisible(true);
		selectedImage.setVisible(false);
	}

	@Override
	public void setOpacity(int o) {
		super.setOpacity(o);
		normalImage.setOpacity(o);
		selectedImage.setOpacity(o);
	}
}
