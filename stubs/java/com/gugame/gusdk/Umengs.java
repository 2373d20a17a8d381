// Stand-in for the billing SDK's level analytics: it only logs.
package com.gugame.gusdk;

import android.util.Log;

public class Umengs {

	public static void UmengLevel(int code, String level) {
		Log.i("Umengs", "UmengLevel " + code + " " + level);
	}
}
