// Stand-in for the cocos2d-android engine (org.cocos2d): runs scenes (run, push, pop, replace),
// ticks the running scene's scheduled selectors and actions on each frame that the GL view posts,
// and hands a tap to the enabled, visible menu item under it, topmost first. winSize is the
// display size until setScreenSize, then the design size. Nothing is drawn.
package org.cocos2d.nodes;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCDirector {
	private static final CCDirector shared = new CCDirector();

	private CCGLSurfaceView view;
	private CGSize screenSize;
	private int deviceOrientation;
	private double animationInterval = 1.0 / 60;
	private boolean displayFPS;
	private final ArrayList<CCScene> scenes = new ArrayList<CCScene>();
	private CCMenuItem touchedItem;

	public static CCDirector sharedDirector() {
		return shared;
	}

	/** Starts afresh on a new view: no scenes, no design size. */
	public void attachInView(CCGLSurfaceView view) {
		this.view = view;
		screenSize = null;
		scenes.clear();
		touchedItem = null;
		CCTextureCache.sharedTextureCache().removeAllTextures();
	}

	public Activity getActivity() {
		return (Activity) view.getContext();
	}

	public void setDeviceOrientation(int orientation) {
		deviceOrientation = orientation;
	}

	public CGSize winSize() {
		if (screenSize != null)
			return CGSize.make(screenSize.width, screenSize.height);
		DisplayMetrics dm = view.getContext().getResources().getDisplayMetrics();
		return CGSize.make(dm.widthPixels, dm.heightPixels);
	}

	public void setScreenSize(float width, float height) {
		screenSize = CGSize.make(width, height);
	}

	public double getAnimationInterval() {
		return animationInterval;
	}

	public void setAnimationInterval(double interval) {
		animationInterval = interval;
	}

	public void setDisplayFPS(boolean display) {
		displayFPS = display;
	}

	public CCScene getRunningScene() {
		return scenes.isEmpty() ? null : scenes.get(scenes.size() - 1);
	}

	public void runWithScene(CCScene scene) {
		scenes.clear();
		scenes.add(scene);
	}

	public void replaceScene(CCScene scene) {
		if (!scenes.isEmpty())
			scenes.remove(scenes.size() - 1).cleanupTree();
		scenes.add(scene);
	}

	/** The running scene waits, paused, under the new one until popScene. */
	public void pushScene(CCScene scene) {
		scenes.add(scene);
	}

	public void popScene() {
		if (!scenes.isEmpty())
			scenes.remove(scenes.size() - 1).cleanupTree();
		if (scenes.isEmpty())
			end();
	}

	public void onPause() {
		if (view != null)
			view.onPause();
	}

	public void onResume() {
		if (view != null)
			view.onResume();
	}

	public void end() {
		for (CCScene scene : scenes)
			scene.cleanupTree();
		scenes.clear();
		onPause();
	}

	public void purgeCachedData() {
		CCTextureCache.sharedTextureCache().removeAllTextures();
	}

	/** One frame: every node of the running scene moves on by dt seconds. */
	public void mainLoop(float dt) {
		CCScene scene = getRunningScene();
		if (scene == null)
			return;
		ArrayList<CCNode> nodes = new ArrayList<CCNode>();
		collect(scene, nodes);
		for (CCNode node : new LinkedHashSet<CCNode>(nodes)) {
			if (getRunningScene() != scene)
				return;
			if (isIn(node, scene))
				node.tick(dt);
		}
	}

	private static void collect(CCNode node, ArrayList<CCNode> out) {
		out.add(node);
		for (CCNode child : node.getChildren())
			collect(child, out);
	}

	private static boolean isIn(CCNode node, CCNode root) {
		while (node != null && node != root)
			node = node.getParent();
		return node == root;
	}

	/** Turns a touch on a view of the given size into design coordinates (y upwards). */
	public CGPoint convertToGL(float x, float y, int viewWidth, int viewHeight) {
		CGSize s = winSize();
		return CGPoint.ccp(x * s.width / viewWidth, (viewHeight - y) * s.height / viewHeight);
	}

	/** The enabled, visible item of a menu that lies under p, drawn last (topmost) wins. */
	public CCMenuItem itemAt(CGPoint p) {
		CCScene scene = getRunningScene();
		if (scene == null)
			return null;
		ArrayList<CCNode> nodes = new ArrayList<CCNode>();
		collect(scene, nodes);
		CCMenuItem found = null;
		for (CCNode node : nodes) {
			if (node instanceof CCMenuItem && node.getParent() instanceof CCMenu) {
				CCMenuItem item = (CCMenuItem) node;
				if (item.isEnabled() && item.isShown() && CGRect.containsPoint(item.getWorldBoundingBox(), p))
					found = item;
			}
		}
		return found;
	}

	/** A tap selects the item under the finger; lifting it over the same item activates it. */
	public boolean onTouchEvent(MotionEvent event, int viewWidth, int viewHeight) {
		CCMenuItem item = itemAt(convertToGL(event.getX(), event.getY(), viewWidth, viewHeight));
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			touchedItem = item;
			if (item != null)
				item.selected();
			break;
		case MotionEvent.ACTION_UP:
			CCMenuItem touched = touchedItem;
			touchedItem = null;
			if (touched != null) {
				touched.unselected();
				if (touched == item)
					touched.activate();
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			if (touchedItem != null)
				touchedItem.unselected();
			touchedItem = null;
			break;
		}
		return true;
	}
}
