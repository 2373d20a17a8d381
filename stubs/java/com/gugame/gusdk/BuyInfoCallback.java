// Stand-in for the billing SDK's switch callback.
package com.gugame.gusdk;

public interface BuyInfoCallback {
	void onCreateAfter();

	void setdrop(int one, int two, int three);

	void setMianFei(int a);

	void setMonth(int a);

	void setOtherKong(String one, String two, String three);

	void setSound(boolean bln);

	void setKong(int a, int b, int c, int d);

	void setHappiness(int a, int b, int c);

	void setMyDlog(int mydlog);
}
