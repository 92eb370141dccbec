// Stand-in for the cocos2d-android engine (org.cocos2d): frames shown one after another.
package org.cocos2d.nodes;

import java.util.ArrayList;

import org.cocos2d.opengl.CCTexture2D;

public class CCAnimation {
	private final float delay;
	private final ArrayList<CCTexture2D> frames = new ArrayList<CCTexture2D>();

	/**
	 * The name is ignored in this stub; the engine keeps it.
	 */
	public static CCAnimation animation(String name, float delay) {
		return new CCAnimation(delay);
	}

	protected CCAnimation(float delay) {
		this.delay = delay;
	}

	public void addFrame(CCTexture2D texture) {
		frames.add(texture);
	}

	public float delay() {
		return delay;
	}

	public ArrayList<CCTexture2D> frames() {
		return frames;
	}
}
