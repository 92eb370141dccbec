// Stand-in for the cocos2d-android engine (org.cocos2d): a menu item that shows one of its items
// and, when activated, moves to the next one before calling its selector.
package org.cocos2d.menus;

public class CCMenuItemToggle extends CCMenuItem {
	private final CCMenuItem[] items;
	private int selectedIndex = -1;

	public static CCMenuItemToggle item(Object target, String selector, CCMenuItem... items) {
		return new CCMenuItemToggle(target, selector, items);
	}

	protected CCMenuItemToggle(Object target, String selector, CCMenuItem[] items) {
		super(target, selector);
		this.items = items;
		setSelectedIndex(0);
	}

	public void setSelectedIndex(int index) {
		if (index == selectedIndex)
			return;
		if (selectedIndex >= 0)
			removeChild(items[selectedIndex], false);
		selectedIndex = index;
		CCMenuItem item = items[index];
		item.setAnchorPoint(0, 0);
		item.setPosition(0, 0);
		addChild(item);
		setContentSize(item.getContentSize());
	}

	@Override
	public void activate() {
		if (isEnabled())
			setSelectedIndex((selectedIndex + 1) % items.length);
		super.activate();
	}
}
