// Stand-in for the com.social.Google ads and social library: banners, interstitials and the
// "more games" page are logged and nothing is shown; Back is never claimed.
package com.social.Google;

import android.app.Activity;
import android.util.Log;

public class GoogleSocial {
	private static final String TAG = "GoogleSocial";

	public static void init(Activity activity, String appId, String appSignature, String bannerId, boolean debug) {
		Log.i(TAG, "init");
	}

	public static void onStart() {
	}

	public static void onPause() {
	}

	public static void onStop() {
	}

	public static void onDestroy() {
	}

	/** Nothing of this library is ever open, so Back is left to the activity. */
	public static boolean onBackPressed() {
		return false;
	}

	public static void showMoregame() {
		Log.i(TAG, "showMoregame");
	}

	public static void showBanner() {
		Log.i(TAG, "showBanner");
	}
}
