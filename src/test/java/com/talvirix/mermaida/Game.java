package com.talvirix.mermaida;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.talvirix.mermaida.common.SharedPref;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the game as a person would: launches MainActivity, taps what the running scene shows
 * (found by its text or its image) and lets the looper's clock run.
 */
public class Game {
	public final ActivityController<MainActivity> controller;
	public final MainActivity activity;

	public static Game launch() {
		// setup() takes the activity through create, start and resume. The short run that follows
		// lets the first scene start.
		return new Game(Robolectric.buildActivity(MainActivity.class).setup());
	}

	private Game(ActivityController<MainActivity> controller) {
		this.controller = controller;
		activity = controller.get();
		run(0.1);
	}

	public void run(double seconds) {
		// Only this advances the main looper's clock, so game time moves only inside run and tap.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
	}

	public static int pref(String key) {
		return SharedPref.getIntValue(key, 0);
	}

	@SuppressWarnings("unchecked")
	public <T extends CCNode> T find(Class<T> type) {
		// Returns the first match in draw order, or null when there is none.
		for (CCNode node : nodes())
			if (type.isInstance(node))
				return (T) node;
		return null;
	}

	/** Every node of the running scene, in draw order. */
	public static List<CCNode> nodes() {
		List<CCNode> out = new ArrayList<CCNode>();
		collect(CCDirector.sharedDirector().getRunningScene(), out);
		return out;
	}

	/** Each node below node is listed by one parent only, the one that its parent link names. */
	public static void assertOneParentEach(CCNode node) {
		for (CCNode child : node.getChildren()) {
			// A node added under two parents shows up here, listed by one parent but linked to
			// another.
			if (child.getParent() != node)
				throw new AssertionError(child + " is listed by " + node + " but has the parent " + child.getParent());
			assertOneParentEach(child);
		}
	}

	private static void collect(CCNode node, List<CCNode> out) {
		out.add(node);
		for (CCNode child : node.getChildren())
			collect(child, out);
	}

	/** Shown, not transparent, and with its centre on the screen. */
	public static boolean onScreen(CCNode node) {
		CGPoint c = centre(node);
		CGSize s = CCDirector.sharedDirector().winSize();
		// Only the centre is checked, so a node half off the screen still counts.
		return node.isShown() && node.getOpacity() > 0 && c.x >= 0 && c.y >= 0 && c.x < s.width && c.y < s.height;
	}

	private static CGPoint centre(CCNode node) {
		CGRect r = node.getWorldBoundingBox();
		return CGPoint.ccp(r.origin.x + r.size.width / 2, r.origin.y + r.size.height / 2);
	}

	/** The text of every label on the screen. */
	public static List<String> labels() {
		List<String> out = new ArrayList<String>();
		for (CCNode node : nodes())
			if (node instanceof CCLabel && onScreen(node))
				out.add(((CCLabel) node).getString());
		return out;
	}

	/** Taps the label on the screen that reads text, that is, the button under it. */
	public void tapText(String text) {
		for (CCNode node : nodes())
			if (node instanceof CCLabel && onScreen(node) && ((CCLabel) node).getString().equals(text)) {
				tap(centre(node));
				return;
			}
		throw new AssertionError("no label on the screen reads " + text + ": " + labels());
	}

	/** Taps the button on the screen that shows the image file. */
	public void tapImage(String image) {
		for (CCNode node : nodes())
			if (node instanceof CCMenuItemSprite && onScreen(node)
					&& ((CCMenuItemSprite) node).getNormalImage().getTexture().getName().equals(image)) {
				tap(centre(node));
				return;
			}
		throw new AssertionError("no button on the screen shows " + image);
	}

	/** Taps the button itself. */
	public void tap(CCMenuItem item) {
		tap(centre(item));
	}

	/** A finger down and up at a point of the 960x640 design space. */
	public void tap(CGPoint p) {
		View view = activity.findViewById(android.R.id.content);
		view = ((android.view.ViewGroup) view).getChildAt(0);
		CGSize s = CCDirector.sharedDirector().winSize();
		// Points go from the window's space to view pixels, and y is flipped because Android
		// counts down from the top. For example, with a 480x320 window and a 960x640 view, the
		// point (100, 50) becomes (200, 540).
		float x = p.x * view.getWidth() / s.width, y = view.getHeight() - p.y * view.getHeight() / s.height;
		long t = SystemClock.uptimeMillis();
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			// Down and up share one time, with no movement in between, so the menu sees a tap on
			// one spot.
			MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
			view.dispatchTouchEvent(e);
			e.recycle();
		}
		// Lets the item's callback and the work it schedules run before the caller looks at the
		// screen.
		run(0.05);
	}
}
