/*
 * Both public calls build a one-line script and hand it to the same helper. That helper casts the
 * engine's static context to its activity, so the calls need that activity to have been created.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Tells the game's script of ad outcomes: each call runs one line of script, named after the Java
 * method, on the engine's GL thread.
 */
public class Jsni {
    public static void js_chaping() {
        evalOnGLThread("js_chaping()");
    }

    public static void java2JsEvent(String event) {
        // The event goes between double quotes as given, so playADSuccess becomes
        // java2JsEvent("playADSuccess").
        evalOnGLThread("java2JsEvent(\"" + event + "\")");
    }

    private static void evalOnGLThread(final String script) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
