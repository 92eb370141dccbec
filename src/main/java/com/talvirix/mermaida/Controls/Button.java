package com.talvirix.mermaida.Controls;

import com.talvirix.mermaida.common.ResourceManager;

import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;

/**
 * A one-item menu, so it can be added straight to a layer and take taps itself. Sprites are given
 * by name, as ResourceManager takes them.
 */
public class Button extends CCMenu {
	
	private CCMenuItemImage m_item;
	
	/**
	 * Both names get ".png" added here, as ResourceManager does for changeSpriteDefault, so
	 * callers pass the same bare names to each.
	 */
	public static Button buttonWithSprite(String normalName, String selectedName, Object target, String selector)
	{
		return new Button(CCMenuItemImage.item(normalName + ".png", selectedName + ".png", target, selector));
	}
	
	protected Button(CCMenuItemImage item)
	{
		super(item);
		m_item = item;
	}
	
	public void changeSpriteDefault(String name)
	{
		// Only the normal image changes; the selected image stays the one given at creation.
		m_item.setNormalImage(ResourceManager.sharedResourceManager().getSpriteWithName(name));
	}
}
