// Stand-in for the cocos2d-android engine (org.cocos2d): an action that a node runs over time.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCAction {
	protected CCNode target;

	public void start(CCNode target) {
		this.target = target;
	}

	/** Moves the action on by dt seconds. */
	public abstract void step(float dt);

	public abstract boolean isDone();
}
