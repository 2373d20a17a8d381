/*
 * Hosts the Cocos2d-x game and connects it to the payment and analytics SDKs. Native code calls
 * the static methods Pay, exitGame, UMLevel and UMPay. Pay turns a zero-based billing index into a
 * one-based id and passes it to payClass. payClass reports the outcome through paySuccess or
 * payFail, which run the native result callbacks on the GL thread. Lifecycle methods forward to
 * payClass, and several re-hide the navigation bar. UMLevel stores the current level in gudalevel,
 * and UMPay reads it to label gift-pack events.
 */
package org.cocos2dx.cpp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.gdd.analytics.GuddAgent;
import com.gugame.gusdk.GuGame;
import com.gugame.gusdk.Umengs;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONException;
import org.json.JSONObject;

public class AppActivity extends Cocos2dxActivity {

	/**
	 * Native code passes an ordinal of this enum to Pay and UMPay, so reordering the constants
	 * changes which billing id is sent and which gift name is reported.
	 */
	enum BillingPoint {
		BP_45000Gold, BP_100000Gold, BP_200000Gold, BP_65Diamond, BP_115Diamond
		, BP_245Diamond, BP_200EngineFragment, BP_SupplementalPropGiftBag, BP_Resurrection, BP_OneKeyFull
		, BP_MaterialPackage, BP_SuperInvinciblePackage, BP_FinePackage, BP_UpgradeLife,BP_NovicePackage
	};

	/**
	 * UMLevel numbers these types from 1 and reports only 1, 5 and 6. The names are used only in its
	 * log line.
	 */
	enum UMType {
		UMT_In, UMT_Pause, UMT_ReturnMain,UMT_Continue,UMT_Success,UMT_Failed
	}
	
	/**
	 * Set in onCreate and null before that. The delayed payClass init and the GuddAgent event in
	 * UMPay both read it.
	 */
	private static AppActivity instance;
	/**
	 * These natives are implemented in the game's native library. Most setters here are driven by
	 * payClass.buyInfoCallback from SDK switch values.
	 */
	public static native void setFee(boolean bln);

	public static native void interactionSuccess();

	public static native void interactionFaild();

	public static native void exitApplication();

	public static native void setAndroidExit(boolean bln);
	public static native void setBuyType(int type);
	public static native void setA(boolean bln);

	public static native void setB(boolean bln);

	public static native void setC(boolean bln);

	public static native void setD(boolean bln);
	public static native void setMoreGame(boolean bln);
	public static native void setExtensionVersion(boolean bln);
	public static native void setObviousFee(boolean bln);
	public static native void setHalfTouch(boolean bln);
	public static native void setFuzzyCloseButton(boolean bln);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		instance = this;
		setAndroidExit(true);
		// payClass init is deferred 1000 ms. payClass.mActivity and mContext are set here first,
		// so onResume right after creation, or a pay within that second, finds them set.
		payClass.mActivity = this;
		payClass.mContext = this;
		// onCreate runs on the main thread, so this Handler posts to the main looper and init also
		// runs there.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				payClass.getInstance().init(instance, instance);
			}
		}, 1000);
		
		hideNavigationBar();
	}

	@Override
	protected void onResume() {
		super.onResume();
		payClass.getInstance().onResume();
		hideNavigationBar();
	}

	@Override
	protected void onPause() {
		super.onPause();
		payClass.getInstance().onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		payClass.getInstance().onDestroy();
		// After payClass cleanup, this starts the home screen and System.exit ends the process, so
		// no native game state outlives the activity.
		backHome(instance);
		System.exit(0);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	public void backHome(Activity activity) {
		//回到HOME
		Intent i = new Intent(Intent.ACTION_MAIN);
		i.addCategory(Intent.CATEGORY_HOME);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(i);
	}

	//计费
	public static void Pay(int index) {
		// An index outside 0..14 throws ArrayIndexOutOfBoundsException here, before anything
		// reaches payClass. For example, index 3 logs BP_65Diamond and sends id "4".
		Log.i("BilingPoint", BillingPoint.values()[index].toString());
		int i = index + 1;
		Log.i("Jacob", "id=" + i);
		String id = Integer.toString(i);
		payClass.getInstance().pay(id);
	}

	public static void exitGame() {
		Log.i("jacob", "android exit");
		payClass.getInstance().exit();
	}

	public static void paySuccess() {
		// queueEvent runs the native callback on the GL render thread rather than on whatever
		// thread the SDK callback arrived on.
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {
				AppActivity.interactionSuccess();
			}
		});
	}

	public static void payFail() {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {
				AppActivity.interactionFaild();
			}
		});
	}


	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		hideNavigationBar();
	}

	@SuppressLint("NewApi")
	public void hideNavigationBar() {
		final int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_FULLSCREEN;
		final int newUiOptions;
		// From KitKat on, immersive sticky keeps the bars hidden after the user swipes them in.
		// Older versions only get the low-profile flag.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			newUiOptions = uiOptions| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		} else {
			newUiOptions = uiOptions | View.SYSTEM_UI_FLAG_LOW_PROFILE;
		}
		getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		Log.i("hideBar", "hide ok");
	}


	public static String giftName = "";      //礼包名
	/**
	 * Holds the level given to the last UMLevel call of type 1. It is reset to 0 after success or
	 * failure, so a gift bought outside a level is reported as level 0.
	 */
	public static int gudalevel = 0;

	public static void UMLevel(int lv, int type) {
		// type is one-based, so type 5 indexes values()[4], which is UMT_Success. A type of 0 or
		// above 6 throws here, before anything is reported.
		Log.i("UM Level", "In " + lv + " Level , LevelType -->" + UMType.values()[type - 1].toString()); //所在的关卡数

		Log.i("tag", "level="+lv);
		if(type == 1){
			Log.i("tag", "level=="+lv);
			gudalevel = lv;
			Log.i("tag", "进入关卡gudalevel=="+gudalevel);
			// UmengLevel receives 1 on entry, 3 on success and 2 on failure, each time with the
			// level as a string.
			Umengs.UmengLevel(1,gudalevel+"");

		}else if(type == 5){
			gudalevel = lv;
			Log.i("tag", "关卡胜利gudalevel=="+gudalevel);
			Umengs.UmengLevel(3, gudalevel + "");

			gudalevel = 0;
		}else if(type == 6) {
			gudalevel = lv;
			Log.i("tag", "关卡失败gudalevel=="+gudalevel);
			Umengs.UmengLevel(2,gudalevel+"");

			gudalevel = 0;
		}

	}

	public static void UMPay(int index) {
		Log.i("UM BilingPoint Pay Success", BillingPoint.values()[index].toString());      //type为具体付费的名字

		BillingPoint bp = BillingPoint.values()[index];
		switch (bp){
			case BP_SupplementalPropGiftBag:
				giftName = "补充道具礼包";
				break;
			case BP_MaterialPackage:
				giftName = "材料大礼包";
				break;
			case BP_SuperInvinciblePackage:
				giftName = "超级无敌包";
				break;
			case BP_FinePackage:
				giftName = "精品大礼包";
				break;
			case BP_NovicePackage:
				giftName = "新手大礼包";
				break;
			default:
				giftName = "";
				break;
		}

		// Only the five gift packs give a non-empty name, and only when GuGame.u1 is 1. For
		// example, index 7 at level 12 sends giftPack "补充道具礼包_12" with type 3 and operation 1.
		if (GuGame.u1 == 1 && !giftName.equals("")) {
			Log.i("tag", "礼包弹出=" + giftName + "_" + gudalevel);
			final JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("type", 3);
				jsonObject.put("giftPack", giftName + "_" + gudalevel);
				jsonObject.put("operation", 1);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			Log.i("tag", "礼包context="+instance);
			GuddAgent.onEvent(instance,jsonObject.toString());
			Log.i("tag", "礼包弹出");
		}
	}
}
