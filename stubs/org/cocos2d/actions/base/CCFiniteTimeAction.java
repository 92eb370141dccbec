// Stand-in for the cocos2d-android engine (org.cocos2d): an action with a duration; update(t)
// is called with the fraction done, from 0 to 1.
package org.cocos2d.actions.base;

public abstract class CCFiniteTimeAction extends CCAction {
	protected final float duration;
	private float elapsed;
	private boolean done;

	protected CCFiniteTimeAction(float duration) {
		this.duration = duration;
	}

	public float getDuration() {
		return duration;
	}

	@Override
	public void step(float dt) {
		if (done)
			return;
		elapsed += dt;
		float t = duration <= 0 ? 1 : Math.min(1, elapsed / duration);
		update(t);
		done = t >= 1;
	}

	@Override
	public boolean isDone() {
		return done;
	}

	public abstract void update(float t);
}
