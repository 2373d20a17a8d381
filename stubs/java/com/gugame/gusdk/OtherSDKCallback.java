// Stand-in for the billing SDK's hand-over to the channel SDK.
package com.gugame.gusdk;

public interface OtherSDKCallback {
	void pay(String payName, String payCode);

	void orherExit();
}
