/*
 * Connects AppActivity to two payment SDKs through a lazily created singleton that shares static
 * activity and context references. init registers buyInfoCallback with GuGame and initializes
 * otherClass. pay hands a billing id to GuGame on the UI thread. GuGame answers either through
 * guGameCallback or through otherSDKCallback, which runs the purchase in otherClass with
 * guGameOtherCallback; all of these paths end in AppActivity.paySuccess or payFail. Exit goes from
 * GuGame.otherExit to otherSDKCallback.orherExit, then to otherClass, and returns through
 * guGameOtherExitCallback.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.gugame.gusdk.BuyInfoCallback;
import com.gugame.gusdk.GuGame;
import com.gugame.gusdk.GuGameCallback;
import com.gugame.gusdk.OtherSDKCallback;
import com.gugame.gusdk.Shiming;
import com.gugame.othersdk.GuGameOtherCallback;
import com.gugame.othersdk.GuGameOtherExitCallback;
import com.gugame.othersdk.GuGameOtherInitCallback;
import com.gugame.othersdk.otherClass;

/**
 * Statics mActivity and mContext are set by AppActivity.onCreate and by init. Every other method
 * dereferences them.
 */
public class payClass {
	public static payClass instance = null;
	public static Activity mActivity;
	public static Context mContext;
	public static String SIM_ID ; //计费点

	/**
	 * AppActivity.onResume can call this before the delayed init. The instance created then is the
	 * same one init later runs on.
	 */
	public static payClass getInstance() {
		if (instance == null) {
			synchronized (payClass.class) {
				instance = new payClass();
			}
		}
		return instance;
	}
	

	public void init(Context context, Activity activity){
		// These assignments go through this but set the shared static fields, replacing the values
		// AppActivity.onCreate put there.
		this.mActivity = activity;
		this.mContext = context;
		GuGame.getInstance().init(activity, context,true,true, buyInfoCallback);
		otherClass.getInstance().init(context, activity, new GuGameOtherInitCallback() {
			@Override
			public void payQuery(String order, boolean bl) {
				if("com.TanTanMaoDMX.huawei".equals(mActivity.getPackageName())){

				}
			}
		});
	}
	public void pay(String id){
		// The id is kept in static SIM_ID and read when the runnable runs on the UI thread.
		this.SIM_ID = id;
		Log.i("Jacob", "SIM_ID="+SIM_ID);
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				GuGame.getInstance().pay(SIM_ID, true , guGameCallback,otherSDKCallback);
			}
		});
	}
	public void exit() {
		Log.i("jacob", "other exit");
		GuGame.getInstance().otherExit(otherSDKCallback);
	}
	public void onResume(){
		GuGame.getInstance().onResume(mActivity,mContext);
		otherClass.getInstance().onResume();
	}
	public void onPause(){
		GuGame.getInstance().onPause(mActivity,mContext);
		otherClass.getInstance().onPuase();
	}
	public void onDestroy(){
		otherClass.getInstance().onDestroy();
	}
	/**
	 * Counts setKong calls whose a is 2 to 5. The dialog is shown only when the count reaches
	 * exactly 1, that is, on the first such call.
	 */
	public int shimingCount = 0;
	//计费开关配置回调
	public BuyInfoCallback buyInfoCallback = new BuyInfoCallback() {
		@Override
		public void onCreateAfter() {
			StartApplication.instance.onCreateAfter();
		}

		@Override
		public void setdrop(int one, int two, int three) {
			// A nonzero one or two sets the flag to true.
			if (one == 0) {
				AppActivity.setA(false);
			} else {
				AppActivity.setA(true);
			}

			if (two == 0) {
				AppActivity.setB(false);
			} else {
				AppActivity.setB(true);
			}

			// three of 0 clears both C and D; 1 or 4 sets both; 2 or 3 sets C and clears D. Any
			// other value leaves both unchanged.
			if (three == 0) {
				AppActivity.setC(false);
				AppActivity.setD(false);
			} else if (three == 1) {
				AppActivity.setC(true);
				AppActivity.setD(true);
			} else if (three == 2) {
				AppActivity.setC(true);
				AppActivity.setD(false);
			} else if (three == 3) {
				AppActivity.setC(true);
				AppActivity.setD(false);
			} else if (three == 4) {
				AppActivity.setC(true);
				AppActivity.setD(true);
			}
		}

		@Override
		public void setMianFei(int a) {

		}

		@Override
		public void setMonth(int a) {

		}

		@Override
		public void setOtherKong(String one, String two, String three) {
			
		}

		@Override
		public void setSound(boolean bln) {

		}

		@Override
		public void setKong(int a, int b, int c, int d) {
			if (a == 0) {
			} else if (a == 1) {
			} else if (a == 2) {
				// Values 2 and 3 also clear Shiming.isToNext. Values 4 and 5 only count.
				Shiming.isToNext = false;
				shimingCount++;
			} else if (a == 3) {
				Shiming.isToNext = false;
				shimingCount++;
			} else if (a == 4) {
				shimingCount++;

			} else if (a == 5) {
				shimingCount++;

			}
			if (shimingCount == 1) {
				Shiming.showCustomizeDialog(mContext, mActivity);
			}

			// Each b maps to a buy type and a half-touch flag. For example, b=3 gives buy type 1
			// with half touch on. Values outside 0..4 change neither.
			if (b == 1) {
				AppActivity.setBuyType(0);
				AppActivity.setHalfTouch(false);   //false不透
			} else if (b == 0) {
				AppActivity.setBuyType(1);
				AppActivity.setHalfTouch(false);   //false不透
			} else if (b == 2) {
				AppActivity.setBuyType(2);
				AppActivity.setHalfTouch(false);   //false不透
			} else if (b == 3) {
				AppActivity.setBuyType(1);
				AppActivity.setHalfTouch(true);    //true透点
			} else if (b == 4) {
				AppActivity.setBuyType(2);
				AppActivity.setHalfTouch(true);    //true透点
			}

			// c selects the fee and close-button flags. Values other than 0..2 leave them
			// unchanged.
			if (c == 0) {
				AppActivity.setFee(false);
				AppActivity.setFuzzyCloseButton(false);
			} else if(c == 1) {
				AppActivity.setObviousFee(true);
				AppActivity.setFuzzyCloseButton(false);
			} else if (c == 2){
				AppActivity.setObviousFee(false);
				AppActivity.setFuzzyCloseButton(true);
			}
		}

		@Override
		public void setHappiness(int a, int b, int c) {

		}

		@Override
		public void setMyDlog(int mydlog) {

		}

	};
	//基本支付回调函数
	public GuGameCallback guGameCallback = new GuGameCallback() {
		@Override
		public void paySusses() {
			AppActivity.paySuccess();
		}
		@Override
		public void payFaild() {
			AppActivity.payFail();
		}

		// The native side has no separate cancel callback, so a cancel is reported as a failure.
		@Override
		public void payCancal() {
			AppActivity.payFail();
		}
	};
	public GuGameOtherCallback guGameOtherCallback = new GuGameOtherCallback() {
		@Override
		public void paySusses() {
			AppActivity.paySuccess();
			// otherTj receives 20 on success, 30 on failure and 40 on cancel.
			GuGame.getInstance().otherTj(20);
			GuGame.getInstance().showToast("\u05a7支付成功");
		}
		@Override
		public void payFaild(String msg) {
			AppActivity.payFail();
			GuGame.getInstance().otherTj(30);
			GuGame.getInstance().showToast("\u05a7支付失败");
		}

		@Override
		public void payCancal() {
			AppActivity.payFail();
			GuGame.getInstance().otherTj(40);
			GuGame.getInstance().showToast("\u05a7取消支付");
		}
	};
	//其他支付回调函数
	public OtherSDKCallback otherSDKCallback = new OtherSDKCallback() {
		@Override
		public void pay(String payName, final String payCode) {
			Log.i("Jacob", "arg0=" + payName+"arg1="+payCode);
				// The purchase is forwarded to otherClass on the UI thread, with
				// guGameOtherCallback receiving the result.
				mActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						otherClass.getInstance().pay(payName, payCode,guGameOtherCallback );
					}
				});
		}

		@Override
		public void orherExit() {
			// Runs the secondary SDK's exit flow; its result comes back through
			// guGameOtherExitCallback.
			otherClass.getInstance().otherExit(guGameOtherExitCallback);
		}
	};
	//其他退出不走统计回调函数
	public GuGameOtherExitCallback guGameOtherExitCallback = new GuGameOtherExitCallback() {

		@Override
		public void GuGameExit() {
			// Returns control to GuGame's own exit handling.
			GuGame.getInstance().GuGameExit();
		}
	};
}
