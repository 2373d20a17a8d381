// Stand-in for the billing SDK (no billing service here). Its switch answer is that of a server with
// everything off, and a payment is answered unpaid unless a test has set paid.
package com.gugame.gusdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class GuGame {
	private static final String TAG = "GuGame";
	private static GuGame instance;
	/** The SDK's event switch. */
	public static int u1 = 1;
	/** Only tests set this. */
	public static boolean paid = false;
	private Activity activity;

	public static GuGame getInstance() {
		if (instance == null) {
			instance = new GuGame();
		}
		return instance;
	}

	public void init(Activity activity, Context context, boolean a, boolean b, BuyInfoCallback callback) {
		this.activity = activity;
		Log.i(TAG, "init");
		callback.onCreateAfter();
		callback.setdrop(0, 0, 0);
		callback.setKong(0, 0, 0, 0);
	}

	public void pay(String id, boolean a, GuGameCallback callback, OtherSDKCallback other) {
		Log.i(TAG, "pay " + id + (paid ? " paid" : " unpaid"));
		if (paid) {
			callback.paySusses();
		} else {
			callback.payFaild();
		}
	}

	public void otherExit(OtherSDKCallback other) {
		Log.i(TAG, "otherExit");
		other.orherExit();
	}

	public void onResume(Activity activity, Context context) {
		Log.i(TAG, "onResume");
	}

	public void onPause(Activity activity, Context context) {
		Log.i(TAG, "onPause");
	}

	public void otherTj(int code) {
		Log.i(TAG, "otherTj " + code);
	}

	public void showToast(String text) {
		Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
	}

	public void GuGameExit() {
		Log.i(TAG, "GuGameExit");
		activity.finish();
	}
}
