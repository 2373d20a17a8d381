// Stand-in for the channel SDK's payment result callback.
package com.gugame.othersdk;

public interface GuGameOtherCallback {
	void paySusses();

	void payFaild(String msg);

	void payCancal();
}
