/*
 * Initializes the GuGame SDK and the secondary SDK when the process starts, before any activity.
 * It also stores itself in the static instance that payClass's onCreateAfter callback calls into.
 */
package org.cocos2dx.cpp;

import android.app.Application;
import android.content.Context;

import com.gugame.gusdk.GuGameApplication;
import com.gugame.othersdk.otherClass;

public class StartApplication extends Application {

    public static StartApplication instance ;

    @Override
    protected void attachBaseContext(Context paramContext) {
        super.attachBaseContext(paramContext);
    }

    public void onCreateAfter() {
    }

    public void onCreate() {
        super.onCreate();
        this.instance = this ;
        GuGameApplication.initApp(this, "YOUR_APP_ID", "YOUR_APP_KEY");
        GuGameApplication.isDebug(false);
        otherClass.getInstance().init(this);
    }
}
