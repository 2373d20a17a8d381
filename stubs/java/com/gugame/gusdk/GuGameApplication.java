// Stand-in for the billing SDK's application init: it only logs.
package com.gugame.gusdk;

import android.app.Application;
import android.util.Log;

public class GuGameApplication {

	public static void initApp(Application application, String appId, String appKey) {
		Log.i("GuGame", "initApp " + appId);
	}

	public static void isDebug(boolean debug) {
		Log.i("GuGame", "isDebug " + debug);
	}
}
