/*
 * Checks exit, return to the home screen and the analytics calls of a launched AppActivity by
 * reading what the stubs log through ShadowLog. logs joins every message under one tag with
 * commas, so a whole sequence is compared at once.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.gugame.gusdk.GuGame;

import java.time.Duration;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExitAndAnalyticsTest {
	private AppActivity activity;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
	}

	private static String logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining(","));
	}

	@Test
	public void exitGameFinishesTheActivityThroughBothSdks() {
		AppActivity.exitGame();
		// In the stubs only GuGame.GuGameExit calls finish, so isFinishing shows that the exit
		// chain reached it.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backHomeStartsTheHomeScreenInANewTask() {
		activity.backHome(activity);
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
	}

	@Test
	public void levelTypesOneFiveAndSixReachUmengsAsCodesOneThreeAndTwo() {
		// Type 1 stores 7 in gudalevel and reports code 1. Type 2 reports no Umengs code, type 5
		// reports 3 and clears gudalevel, and type 6 reports 2.
		AppActivity.UMLevel(7, 1);
		assertEquals(7, AppActivity.gudalevel);
		AppActivity.UMLevel(7, 2);
		AppActivity.UMLevel(7, 5);
		assertEquals(0, AppActivity.gudalevel);
		AppActivity.UMLevel(8, 6);
		assertEquals(0, AppActivity.gudalevel);
		assertEquals("UmengLevel 1 7,UmengLevel 3 7,UmengLevel 2 8", logs("Umengs"));
		assertEquals("In 7 Level , LevelType -->UMT_In,In 7 Level , LevelType -->UMT_Pause,"
				+ "In 7 Level , LevelType -->UMT_Success,In 8 Level , LevelType -->UMT_Failed", logs("UM Level"));
	}

	@Test
	public void onlyGiftPacksSendTheirNameAndLevelAndOnlyWhileU1IsOn() {
		// Stores level 7, so the gift pack name below ends in _7. Only UMPay(10) may send an
		// event: 0 sends none, and 14 runs with u1 off.
		AppActivity.UMLevel(7, 1);
		AppActivity.UMPay(10);
		AppActivity.UMPay(0);
		GuGame.u1 = 0;
		AppActivity.UMPay(14);
		// u1 is static, so it is restored for later tests.
		GuGame.u1 = 1;
		assertEquals("onEvent {\"type\":3,\"giftPack\":\"材料大礼包_7\",\"operation\":1}", logs("GuddAgent"));
	}
}
