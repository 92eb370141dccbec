// Stand-in for the cocos2d-android engine (org.cocos2d): the node tree (parent, children, z, tag,
// position, anchor, scale, rotation, visibility, opacity, content size), scheduled selectors and
// running actions. It draws nothing; CCDirector ticks the running scene's nodes every frame.
package org.cocos2d.nodes;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCNode {

	/** A selector called every interval seconds with the time since its last call. */
	private static class Timer {
		final Method method;
		float interval;
		float elapsed;

		Timer(Method method, float interval) {
			this.method = method;
			this.interval = interval;
		}
	}

	private CCNode parent;
	private final ArrayList<CCNode> children = new ArrayList<CCNode>();
	private int zOrder;
	private int tag = -1;
	private CGPoint position = CGPoint.ccp(0, 0);
	private CGPoint anchorPoint = CGPoint.ccp(0, 0);
	private CGSize contentSize = CGSize.make(0, 0);
	/** Layers and scenes are placed by their lower-left corner, whatever their anchor. */
	protected boolean isRelativeAnchorPoint = true;
	private float scaleX = 1, scaleY = 1, rotation;
	private boolean visible = true;
	private int opacity = 255;
	private final LinkedHashMap<String, Timer> timers = new LinkedHashMap<String, Timer>();
	private final ArrayList<CCAction> actions = new ArrayList<CCAction>();

	public void addChild(CCNode child) {
		addChild(child, 0);
	}

	/**
	 * Children are kept in draw order: by z, and in insertion order within one z. As in the
	 * engine, a node added to a second parent is listed by both and takes the second as parent.
	 */
	public void addChild(CCNode child, int z) {
		int i = children.size();
		while (i > 0 && children.get(i - 1).zOrder > z)
			i--;
		child.zOrder = z;
		child.parent = this;
		children.add(i, child);
	}

	public void removeChild(CCNode child, boolean cleanup) {
		if (children.remove(child)) {
			child.parent = null;
			if (cleanup)
				child.cleanup();
		}
	}

	public void removeSelf() {
		if (parent != null)
			parent.removeChild(this, true);
	}

	/**
	 * Clears this node only; the engine's cleanup also cleans every child.
	 */
	public void cleanup() {
		timers.clear();
		actions.clear();
	}

	/** Stops the selectors and actions of this node and all below it. */
	public void cleanupTree() {
		cleanup();
		for (CCNode child : children)
			child.cleanupTree();
	}

	public List<CCNode> getChildren() {
		return children;
	}

	public CCNode getParent() {
		return parent;
	}

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public CGPoint getPosition() {
		return CGPoint.ccp(position.x, position.y);
	}

	public void setPosition(float x, float y) {
		position = CGPoint.ccp(x, y);
	}

	public void setPosition(CGPoint p) {
		setPosition(p.x, p.y);
	}

	public void setAnchorPoint(float x, float y) {
		anchorPoint = CGPoint.ccp(x, y);
	}

	public CGSize getContentSize() {
		return CGSize.make(contentSize.width, contentSize.height);
	}

	public void setContentSize(CGSize size) {
		contentSize = CGSize.make(size.width, size.height);
	}

	public void setScaleX(float s) {
		scaleX = s;
	}

	public void setScaleY(float s) {
		scaleY = s;
	}

	public void setScale(float s) {
		scaleX = s;
		scaleY = s;
	}

	public void setRotation(float degrees) {
		rotation = degrees;
	}

	public void setVisible(boolean v) {
		visible = v;
	}

	public int getOpacity() {
		return opacity;
	}

	public void setOpacity(int o) {
		opacity = o;
	}

	/** The node's box in its parent's space, after anchor and scale (rotation is ignored). */
	public CGRect getBoundingBox() {
		float w = contentSize.width * scaleX, h = contentSize.height * scaleY;
		float x = position.x, y = position.y;
		if (isRelativeAnchorPoint) {
			x -= anchorPoint.x * w;
			y -= anchorPoint.y * h;
		}
		return new CGRect(Math.min(x, x + w), Math.min(y, y + h), Math.abs(w), Math.abs(h));
	}

	/** Maps a point of this node's own space to the scene's space. */
	public CGPoint convertToWorldSpace(float x, float y) {
		// Rotation is skipped here; the engine's transform applies it too.
		for (CCNode n = this; n != null; n = n.parent) {
			if (n.isRelativeAnchorPoint) {
				x -= n.anchorPoint.x * n.contentSize.width;
				y -= n.anchorPoint.y * n.contentSize.height;
			}
			x = n.position.x + x * n.scaleX;
			y = n.position.y + y * n.scaleY;
		}
		return CGPoint.ccp(x, y);
	}

	/** The node's box in the scene's space. */
	public CGRect getWorldBoundingBox() {
		CGPoint a = convertToWorldSpace(0, 0);
		CGPoint b = convertToWorldSpace(contentSize.width, contentSize.height);
		return new CGRect(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.abs(b.x - a.x), Math.abs(b.y - a.y));
	}

	/** Visible itself and through every parent. */
	public boolean isShown() {
		for (CCNode n = this; n != null; n = n.parent)
			if (!n.visible)
				return false;
		return true;
	}

	/**
	 * Calls the public method selector(float) every interval seconds while the node is in the
	 * running scene. Scheduling a selector again changes its interval.
	 */
	public void schedule(String selector, float interval) {
		Timer timer = timers.get(selector);
		if (timer != null) {
			timer.interval = interval;
			return;
		}
		try {
			timers.put(selector, new Timer(getClass().getMethod(selector, float.class), interval));
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException("no public method " + selector + "(float) in " + getClass(), e);
		}
	}

	public void unschedule(String selector) {
		timers.remove(selector);
	}

	public boolean isScheduled(String selector) {
		return timers.containsKey(selector);
	}

	public CCAction runAction(CCAction action) {
		actions.add(action);
		action.start(this);
		return action;
	}

	/** One frame: due selectors first, then the running actions. */
	void tick(float dt) {
		for (String selector : new ArrayList<String>(timers.keySet())) {
			Timer timer = timers.get(selector);
			if (timer == null)
				continue;
			timer.elapsed += dt;
			if (timer.elapsed >= timer.interval) {
				float elapsed = timer.elapsed;
				timer.elapsed = 0;
				invoke(timer.method, this, elapsed);
			}
		}
		for (CCAction action : new ArrayList<CCAction>(actions)) {
			action.step(dt);
			if (action.isDone())
				actions.remove(action);
		}
	}

	/** Calls a selector found by name, passing on what it throws. */
	public static void invoke(Method method, Object target, Object... args) {
		try {
			method.invoke(target, args);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			if (cause instanceof Error)
				throw (Error) cause;
			throw new IllegalStateException(cause);
		}
	}
}
