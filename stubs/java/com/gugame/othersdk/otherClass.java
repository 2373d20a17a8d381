// Stand-in for the channel SDK (no channel service here). A payment is answered unpaid unless a test
// has set paid; an exit is handed back at once.
package com.gugame.othersdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

public class otherClass {
	private static final String TAG = "otherClass";
	private static otherClass instance;
	/** Only tests set this. */
	public static boolean paid = false;

	public static otherClass getInstance() {
		if (instance == null) {
			instance = new otherClass();
		}
		return instance;
	}

	public void init(Application application) {
		Log.i(TAG, "init application");
	}

	public void init(Context context, Activity activity, GuGameOtherInitCallback callback) {
		Log.i(TAG, "init");
	}

	public void pay(String payName, String payCode, GuGameOtherCallback callback) {
		Log.i(TAG, "pay " + payName + " " + payCode + (paid ? " paid" : " unpaid"));
		if (paid) {
			callback.paySusses();
		} else {
			callback.payFaild("unpaid");
		}
	}

	public void otherExit(GuGameOtherExitCallback callback) {
		Log.i(TAG, "otherExit");
		callback.GuGameExit();
	}

	public void onResume() {
		Log.i(TAG, "onResume");
	}

	public void onPuase() {
		Log.i(TAG, "onPause");
	}

	public void onDestroy() {
		Log.i(TAG, "onDestroy");
	}
}
