// Stand-in for the cocos2d-android engine (org.cocos2d): a menu item shown as text.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCLabel;

public class CCMenuItemLabel extends CCMenuItem {
	private final CCLabel label;

	public static CCMenuItemLabel item(String text, Object target, String selector) {
		return new CCMenuItemLabel(CCLabel.makeLabel(text, "Helvetica", 30), target, selector);
	}

	protected CCMenuItemLabel(CCLabel label, Object target, String selector) {
		super(target, selector);
		this.label = label;
		label.setAnchorPoint(0, 0);
		addChild(label);
		setContentSize(label.getContentSize());
	}

	public String getString() {
		return label.getString();
	}
}
