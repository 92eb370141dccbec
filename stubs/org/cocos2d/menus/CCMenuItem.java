// Stand-in for the cocos2d-android engine (org.cocos2d): a tappable node that calls
// target.selector(this) when activated while enabled.
package org.cocos2d.menus;

import java.lang.reflect.Method;

import org.cocos2d.nodes.CCNode;

public class CCMenuItem extends CCNode {
	private final Object target;
	private final Method method;
	private boolean isEnabled = true;

	protected CCMenuItem(Object target, String selector) {
		setAnchorPoint(0.5f, 0.5f);
		this.target = target;
		if (target == null || selector == null) {
			method = null;
			return;
		}
		try {
			method = target.getClass().getMethod(selector, Object.class);
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException("no public method " + selector + "(Object) in " + target.getClass(), e);
		}
	}

	public void activate() {
		if (isEnabled && method != null)
			invoke(method, target, this);
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(boolean enabled) {
		isEnabled = enabled;
	}

	/** Called while a finger is down on the item. */
	public void selected() {
	}

	public void unselected() {
	}
}
