// Stand-in for the cocos2d-android engine (org.cocos2d): calls target.selector() once.
package org.cocos2d.actions.instant;

import java.lang.reflect.Method;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCCallFunc extends CCFiniteTimeAction {
	private final Object callTarget;
	private final Method method;
	private boolean called;

	public static CCCallFunc action(Object target, String selector) {
		return new CCCallFunc(target, selector);
	}

	protected CCCallFunc(Object target, String selector) {
		super(0);
		callTarget = target;
		try {
			method = target.getClass().getMethod(selector);
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException("no public method " + selector + "() in " + target.getClass(), e);
		}
	}

	@Override
	public void update(float t) {
		if (!called) {
			called = true;
			CCNode.invoke(method, callTarget);
		}
	}
}
