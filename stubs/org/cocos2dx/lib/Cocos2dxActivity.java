// Stand-in for the Cocos2d-x engine's activity (the engine is not rebuilt): it has no GL thread.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
    private static Cocos2dxActivity sContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }

    /** With no GL thread here, the task runs on the UI thread. */
    public void runOnGLThread(Runnable runnable) {
        // The engine instead queues it on its GL view's thread.
        runOnUiThread(runnable);
    }
}
