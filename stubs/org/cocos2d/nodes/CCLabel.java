// Stand-in for the cocos2d-android engine (org.cocos2d): a text node. Nothing is rendered; its
// size is estimated from the font size so that it can be placed and tapped.
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class CCLabel extends CCNode {
	private String string;
	private final float fontSize;
	private ccColor3B color = ccColor3B.ccWHITE;

	/**
	 * Ignores fontname; the engine renders text in it.
	 */
	public static CCLabel makeLabel(String string, String fontname, float fontSize) {
		return new CCLabel(string, fontSize);
	}

	protected CCLabel(String string, float fontSize) {
		this.fontSize = fontSize;
		setAnchorPoint(0.5f, 0.5f);
		setString(string);
	}

	public String getString() {
		return string;
	}

	public void setString(String string) {
		this.string = string;
		setContentSize(CGSize.make(0.6f * fontSize * string.length(), 1.2f * fontSize));
	}

	public void setColor(ccColor3B color) {
		this.color = color;
	}
}
