// Stand-in for the billing SDK's real-name check (a sign-in service): it only logs that the dialog shows.
package com.gugame.gusdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class Shiming {
	public static boolean isToNext = true;

	public static void showCustomizeDialog(Context context, Activity activity) {
		Log.i("Shiming", "showCustomizeDialog");
	}
}
