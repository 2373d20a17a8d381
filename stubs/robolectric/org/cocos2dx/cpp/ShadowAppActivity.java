// Stand-in for the game's native library: the natives of AppActivity that the Java side calls.
// Each call is logged and kept in calls, in order, for tests and runs to read.
package org.cocos2dx.cpp;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(AppActivity.class)
public class ShadowAppActivity extends ShadowActivity {
	public static final List<String> calls = new ArrayList<>();

	private static void got(String call) {
		Log.i("Game", call);
		calls.add(call);
	}

	@Implementation
	protected static void setFee(boolean bln) { got("setFee(" + bln + ")"); }

	@Implementation
	protected static void interactionSuccess() { got("interactionSuccess"); }

	@Implementation
	protected static void interactionFaild() { got("interactionFaild"); }

	@Implementation
	protected static void setAndroidExit(boolean bln) { got("setAndroidExit(" + bln + ")"); }

	@Implementation
	protected static void setBuyType(int type) { got("setBuyType(" + type + ")"); }

	@Implementation
	protected static void setA(boolean bln) { got("setA(" + bln + ")"); }

	@Implementation
	protected static void setB(boolean bln) { got("setB(" + bln + ")"); }

	@Implementation
	protected static void setC(boolean bln) { got("setC(" + bln + ")"); }

	@Implementation
	protected static void setD(boolean bln) { got("setD(" + bln + ")"); }

	@Implementation
	protected static void setObviousFee(boolean bln) { got("setObviousFee(" + bln + ")"); }

	@Implementation
	protected static void setHalfTouch(boolean bln) { got("setHalfTouch(" + bln + ")"); }

	@Implementation
	protected static void setFuzzyCloseButton(boolean bln) { got("setFuzzyCloseButton(" + bln + ")"); }
}
