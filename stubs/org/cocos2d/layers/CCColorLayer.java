// Stand-in for the cocos2d-android engine (org.cocos2d): a layer of one colour and a given size.
package org.cocos2d.layers;

import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

public class CCColorLayer extends CCLayer {
	private final ccColor4B color;

	public static CCColorLayer node(ccColor4B color, float width, float height) {
		return new CCColorLayer(color, width, height);
	}

	protected CCColorLayer(ccColor4B color, float width, float height) {
		this.color = color;
		setContentSize(CGSize.make(width, height));
		setOpacity(color.a);
	}
}
