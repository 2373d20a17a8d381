// Stand-in for the channel SDK's init callback.
package com.gugame.othersdk;

public interface GuGameOtherInitCallback {
	void payQuery(String order, boolean bl);
}
