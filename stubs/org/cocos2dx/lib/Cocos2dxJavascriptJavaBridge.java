// Stand-in for the Cocos2d-x engine's script bridge: it logs the script the game's JS engine would run.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJsBridge";

    /**
     * Only logs; the engine's bridge evaluates the script natively.
     */
    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}
