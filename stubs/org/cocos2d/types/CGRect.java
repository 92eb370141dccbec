// Stand-in for the cocos2d-android engine (org.cocos2d): an axis-aligned rectangle.
package org.cocos2d.types;

public class CGRect {
	public CGPoint origin;
	public CGSize size;

	public CGRect(float x, float y, float width, float height) {
		origin = new CGPoint(x, y);
		size = new CGSize(width, height);
	}

	public static float height(CGRect rect) {
		return rect.size.height;
	}

	public static boolean containsPoint(CGRect rect, CGPoint p) {
		return p.x >= rect.origin.x && p.x <= rect.origin.x + rect.size.width
				&& p.y >= rect.origin.y && p.y <= rect.origin.y + rect.size.height;
	}
}
