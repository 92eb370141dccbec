// Stand-in for the cocos2d-android engine (org.cocos2d): shows an animation's frames on a sprite,
// each for the animation's delay.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;

public class CCAnimate extends CCFiniteTimeAction {
	private final CCAnimation animation;

	public static CCAnimate action(CCAnimation animation) {
		return new CCAnimate(animation);
	}

	protected CCAnimate(CCAnimation animation) {
		super(animation.delay() * animation.frames().size());
		this.animation = animation;
	}

	/**
	 * Last frame stays; the engine restores the original.
	 */
	@Override
	public void update(float t) {
		int n = animation.frames().size();
		if (n > 0)
			((CCSprite) target).setTexture(animation.frames().get(Math.min(n - 1, (int) (t * n))));
	}
}
