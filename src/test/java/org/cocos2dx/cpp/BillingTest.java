/*
 * Drives the billing glue between the game and the two payment SDK stubs under Robolectric. Each
 * test starts from a launched AppActivity with both stubs answering unpaid. The helper game clears
 * ShadowAppActivity.calls, runs a job and joins the native calls the game got, so each assertion
 * compares a whole ordered sequence.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.gugame.gusdk.BuyInfoCallback;
import com.gugame.gusdk.GuGame;
import com.gugame.gusdk.Shiming;
import com.gugame.othersdk.otherClass;

import java.time.Duration;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
	private final payClass pay = payClass.getInstance();

	@Before
	public void launch() {
		Robolectric.buildActivity(AppActivity.class).setup();
		// Idles past the delayed SDK init, so its switch calls have already landed before game
		// clears calls.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		// paid is static in both stubs, so a test that sets it true would otherwise leave later
		// tests answered as paid.
		GuGame.paid = false;
		otherClass.paid = false;
	}

	/** What the game received while the job ran. */
	private static String game(Runnable job) {
		ShadowAppActivity.calls.clear();
		job.run();
		return String.join(" ", ShadowAppActivity.calls);
	}

	@Test
	public void buyHandsTheOneBasedIdToTheSdkAndTheResultToTheGame() {
		// With GuGame unpaid, Pay(3) must reach the game as interactionFaild and store SIM_ID 4,
		// index 3 plus one.
		assertEquals("interactionFaild", game(() -> AppActivity.Pay(3)));
		assertEquals("4", payClass.SIM_ID);
		GuGame.paid = true;
		assertEquals("interactionSuccess", game(() -> AppActivity.Pay(3)));
	}

	@Test
	public void anIndexOutsideTheBillingPointsThrowsBeforeAnyPayment() {
		// Index 15 must throw while nothing reaches the game or logs under Jacob.
		assertEquals("", game(() -> assertThrows(ArrayIndexOutOfBoundsException.class, () -> AppActivity.Pay(15))));
		assertTrue(ShadowLog.getLogsForTag("Jacob").isEmpty());
	}

	@Test
	public void channelPayReportsEachResultToTheGameToOtherTjAndAToast() {
		assertEquals("interactionFaild", game(() -> pay.otherSDKCallback.pay("gold", "1")));
		assertEquals("\u05a7支付失败", ShadowToast.getTextOfLatestToast());
		assertEquals("interactionFaild", game(() -> pay.guGameOtherCallback.payCancal()));
		assertEquals("\u05a7取消支付", ShadowToast.getTextOfLatestToast());
		otherClass.paid = true;
		assertEquals("interactionSuccess", game(() -> pay.otherSDKCallback.pay("gold", "1")));
		assertEquals("\u05a7支付成功", ShadowToast.getTextOfLatestToast());
		// GuGame logs one otherTj code per result, in call order: 30 for the failure, 40 for the
		// cancel and 20 for the success.
		assertEquals("otherTj 30,otherTj 40,otherTj 20", ShadowLog.getLogsForTag("GuGame").stream()
				.map(item -> item.msg).filter(msg -> msg.startsWith("otherTj")).collect(Collectors.joining(",")));
	}

	@Test
	public void setdropTurnsTheSwitchesAsItsBranchesMapThem() {
		BuyInfoCallback sdk = pay.buyInfoCallback;
		// setdrop(1, 7, 0) turns A and B on. With zeros first, a third argument of 1 or 4 turns C
		// and D on, 2 or 3 turns only C on, and 5 sends no C or D call.
		assertEquals("setA(true) setB(true) setC(false) setD(false)", game(() -> sdk.setdrop(1, 7, 0)));
		assertEquals("setA(false) setB(false) setC(true) setD(true)", game(() -> sdk.setdrop(0, 0, 1)));
		assertEquals("setA(false) setB(false) setC(true) setD(false)", game(() -> sdk.setdrop(0, 0, 2)));
		assertEquals("setA(false) setB(false) setC(true) setD(false)", game(() -> sdk.setdrop(0, 0, 3)));
		assertEquals("setA(false) setB(false) setC(true) setD(true)", game(() -> sdk.setdrop(0, 0, 4)));
		assertEquals("setA(false) setB(false)", game(() -> sdk.setdrop(0, 0, 5)));
	}

	@Test
	public void setKongTurnsTheBuyTypeAndFeeSwitchesAsItsBranchesMapThem() {
		BuyInfoCallback sdk = pay.buyInfoCallback;
		// With these arguments, b of 1 sends buy type 0 with ObviousFee on, 2 sends type 2 with
		// FuzzyCloseButton on, 3 sends type 1 with HalfTouch only, 4 sends type 2 with Fee off,
		// and 5 sends nothing.
		assertEquals("setBuyType(0) setHalfTouch(false) setObviousFee(true) setFuzzyCloseButton(false)",
				game(() -> sdk.setKong(0, 1, 1, 0)));
		assertEquals("setBuyType(2) setHalfTouch(false) setObviousFee(false) setFuzzyCloseButton(true)",
				game(() -> sdk.setKong(0, 2, 2, 0)));
		assertEquals("setBuyType(1) setHalfTouch(true)", game(() -> sdk.setKong(0, 3, 3, 0)));
		assertEquals("setBuyType(2) setHalfTouch(true) setFee(false) setFuzzyCloseButton(false)",
				game(() -> sdk.setKong(0, 4, 0, 0)));
		assertEquals("", game(() -> sdk.setKong(0, 5, 3, 0)));
	}

	@Test
	public void theRealNameDialogShowsOnceOnTheFirstSetKongFromTwoToFive() {
		BuyInfoCallback sdk = pay.buyInfoCallback;
		// Resets the shared dialog statics. Only the call with a of 2 must clear isToNext, and it
		// must leave one Shiming log.
		pay.shimingCount = 0;
		Shiming.isToNext = true;
		sdk.setKong(1, 5, 3, 0);
		assertTrue(ShadowLog.getLogsForTag("Shiming").isEmpty());
		sdk.setKong(4, 5, 3, 0);
		assertTrue(Shiming.isToNext);
		sdk.setKong(2, 5, 3, 0);
		assertFalse(Shiming.isToNext);
		assertEquals(1, ShadowLog.getLogsForTag("Shiming").size());
	}
}
