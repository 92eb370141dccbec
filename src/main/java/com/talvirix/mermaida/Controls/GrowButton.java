package com.talvirix.mermaida.Controls;

import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;

/**
 * A one-item menu, added straight to a layer like Button, whose image grows while it is pressed.
 * Images are given by file name.
 */
public class GrowButton extends CCMenu {
	
	private static class GrowItem extends CCMenuItemImage {
		
		GrowItem(String normalImage, String selectedImage, Object target, String selector)
		{
			super(normalImage, selectedImage, target, selector);
		}
		
		@Override
		public void selected()
		{
			super.selected();
			// The scale is set after the superclass call, so the item is drawn a fifth larger
			// while held and back at 1.0 once unselected() runs.
			setScale(1.2f);
		}
		
		@Override
		public void unselected()
		{
			super.unselected();
			setScale(1.0f);
		}
	}
	
	/**
	 * Unlike Button, these are full file names; no ".png" is added.
	 */
	public static GrowButton button(String normalImage, String selectedImage, Object target, String selector)
	{
		return new GrowButton(new GrowItem(normalImage, selectedImage, target, selector));
	}
	
	protected GrowButton(GrowItem item)
	{
		super(item);
	}
}
