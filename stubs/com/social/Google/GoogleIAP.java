// Stand-in for the com.social.Google billing library: no store is reached. Every purchase is
// answered unpaid, on the main looper as a store's answer would come, to the activity given to
// initiate() when it is a GoogleIAP.Listener. Only a test's own call to answerPaidForTest(true)
// makes it answer paid; initiate() sets it back to unpaid.
package com.social.Google;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class GoogleIAP {

	/** Receives the answer to buyFeature. */
	public interface Listener {
		void onPurchaseAnswer(int feature, boolean paid);
	}

	private static Activity activity;
	private static boolean answerPaid;

	public static void initiate(Activity a, String base64PublicKey) {
		activity = a;
		answerPaid = false;
	}

	public static void buyFeature(final int feature) {
		final Activity target = activity;
		final boolean paid = answerPaid;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (target instanceof Listener)
					((Listener) target).onPurchaseAnswer(feature, paid);
			}
		});
	}

	/** No store activity is ever started, so no result is this library's. */
	public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	/** For tests only: the answers after this call are paid (true) or unpaid (false). */
	public static void answerPaidForTest(boolean paid) {
		answerPaid = paid;
	}
}
