/*
 * Checks the launch order: setAndroidExit(true) reaches the game during setup, and the switches
 * come only after a second of idling. They come from the GuGame stub's init, where setdrop(0, 0,
 * 0) gives A to D false and setKong(0, 0, 0, 0) then gives buy type 1 with the rest false.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launchTellsTheGameItsExitThenTheSwitchesAfterTheDelayedInit() {
		ShadowAppActivity.calls.clear();
		Robolectric.buildActivity(AppActivity.class).setup();
		assertEquals(Arrays.asList("setAndroidExit(true)"), ShadowAppActivity.calls);

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertEquals(Arrays.asList("setAndroidExit(true)", "setA(false)", "setB(false)", "setC(false)",
				"setD(false)", "setBuyType(1)", "setHalfTouch(false)", "setFee(false)",
				"setFuzzyCloseButton(false)"), ShadowAppActivity.calls);
	}
}
