// Stand-in for the cocos2d-android engine (org.cocos2d): a node showing a texture; its content
// size is the image's pixel size.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGSize;

public class CCSprite extends CCNode {
	private CCTexture2D texture;

	public static CCSprite sprite(String filepath) {
		return new CCSprite(CCTextureCache.sharedTextureCache().addImage(filepath));
	}

	public CCSprite(CCTexture2D texture) {
		setAnchorPoint(0.5f, 0.5f);
		this.texture = texture;
		setContentSize(CGSize.make(texture.getWidth(), texture.getHeight()));
	}

	public CCTexture2D getTexture() {
		return texture;
	}

	/** Changes the image shown; the sprite keeps its size. */
	public void setTexture(CCTexture2D texture) {
		this.texture = texture;
	}
}
