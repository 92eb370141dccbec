// Stand-in for the cocos2d-android engine (org.cocos2d): a plain View in place of the GL surface.
// While resumed it posts a frame every animation interval on the main looper, so the looper's
// clock drives the game; touches go to the director.
package org.cocos2d.opengl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.cocos2d.nodes.CCDirector;

public class CCGLSurfaceView extends View {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean resumed;
	private long lastFrame;

	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			if (!resumed)
				return;
			long now = SystemClock.uptimeMillis();
			float dt = (now - lastFrame) / 1000.0f;
			lastFrame = now;
			handler.postDelayed(this, Math.max(1, Math.round(CCDirector.sharedDirector().getAnimationInterval() * 1000)));
			CCDirector.sharedDirector().mainLoop(dt);
		}
	};

	public CCGLSurfaceView(Context context) {
		super(context);
	}

	public void onResume() {
		if (resumed)
			return;
		resumed = true;
		lastFrame = SystemClock.uptimeMillis();
		handler.post(frame);
	}

	public void onPause() {
		resumed = false;
		handler.removeCallbacks(frame);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return CCDirector.sharedDirector().onTouchEvent(event, getWidth(), getHeight());
	}
}
