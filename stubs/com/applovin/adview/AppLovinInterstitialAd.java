// Stand-in for the AppLovin ad SDK: an interstitial request is logged and nothing is shown.
package com.applovin.adview;

import android.app.Activity;
import android.util.Log;

public class AppLovinInterstitialAd {
	public static void show(Activity activity) {
		Log.i("AppLovinInterstitialAd", "show");
	}
}
