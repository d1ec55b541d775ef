/*
 * Robolectric tests launch the game through its launcher intent and call the ad helper's static
 * entry points. They then check the views it puts in the activity's content frame and the scripts
 * sent to the game. Every test starts from a fresh activity built in the @Before method. The
 * script bridge used here logs each script instead of running it, so scripts() reads them back
 * from the log. The ad classes on this path load at once and fail only for an empty position id,
 * which one test uses to force the fallback.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VIVOADSDKTest {
    private Intent launch;
    private AppActivity activity;
    private ViewGroup content;

    @Before
    public void startGame() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the launcher intent from the manifest, then starting with that same intent,
        // checks that AppActivity is the app's entry point.
        launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the activity through create, start and resume, so onCreate has already
        // built the ad helper when each test begins.
        activity = Robolectric.buildActivity(AppActivity.class, launch).setup().get();
        // The window's content frame, where the banner container, the interstitial container and
        // the icon are expected to land.
        content = activity.findViewById(android.R.id.content);
    }

    /** The scripts that the game's JS engine was handed. */
    private static List<String> scripts() {
        List<String> scripts = new ArrayList<>();
        // One log item per evalString call, in call order; the exact-list assertions below rely on
        // the log holding only the current test's items.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    @Test
    public void launcherStartsAppActivityWithBannerContainerAtBottomCentre() {
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());
        // The banner container hangs straight off the content frame, not off a nested layout.
        assertSame(content, VIVOADSDK.view_root_banner.getParent());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) VIVOADSDK.view_root_banner.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER, params.gravity);
        // 20 seconds is the refresh interval the helper set when it built the banner parameters at
        // startup.
        assertEquals(20, VIVOADSDK.adParams.refreshIntervalSeconds);
    }

    @Test
    public void bannerFillsContainerIsReplacedAndCloses() {
        VIVOADSDK.ShowBanner();
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
        View first = VIVOADSDK.view_root_banner.getChildAt(0);
        // A second show replaces the banner rather than stacking it: still one child, but a new
        // view.
        VIVOADSDK.ShowBanner();
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
        assertNotSame(first, VIVOADSDK.view_root_banner.getChildAt(0));
        VIVOADSDK.CloseBanner();
        assertEquals(0, VIVOADSDK.view_root_banner.getChildCount());
    }

    @Test
    public void nativeInterstitialPlaysAndTapOrCloseRemovesIt() {
        // Taken before any show so the last check can prove that repeated shows add exactly one
        // container to the frame.
        int children = content.getChildCount();
        VIVOADSDK.showChaPing();
        assertSame(content, VIVOADSDK.container.getParent());
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) VIVOADSDK.container.getLayoutParams()).gravity);
        assertTrue(VIVOADSDK.isPlaying);
        // Tapping the ad body counts as closing it: the container empties and playback stops.
        VIVOADSDK.nativeExpressView.performClick();
        assertEquals(0, VIVOADSDK.container.getChildCount());
        assertFalse(VIVOADSDK.isPlaying);

        VIVOADSDK.showChaPing();
        assertTrue(VIVOADSDK.isPlaying);
        // Child 0 is the close button the native view adds in its constructor, so this drives the
        // close path instead of the tap path.
        VIVOADSDK.nativeExpressView.getChildAt(0).performClick();
        assertEquals(0, VIVOADSDK.container.getChildCount());
        assertFalse(VIVOADSDK.isPlaying);
        // Each of the two dismissals, tap and close button, has sent exactly one js_chaping() call
        // to the script.
        assertEquals(List.of("js_chaping()", "js_chaping()"), scripts());

        VIVOADSDK.showChaPing();
        View first = VIVOADSDK.nativeExpressView;
        // Showing while an ad is already up must swap it: the old view leaves the window, and the
        // frame still holds only one added container.
        VIVOADSDK.showChaPing();
        assertFalse(first.isAttachedToWindow());
        assertEquals(children + 1, content.getChildCount());
    }

    @Test
    public void nativeInterstitialFailureFallsBackToClassicInterstitial() {
        String posid = VIVOADSDK.yuansheng_cp_posid;
        // An empty position id makes every ad load here fail; the finally block puts the id back
        // so later tests still load.
        VIVOADSDK.yuansheng_cp_posid = "";
        try {
            VIVOADSDK.showChaPing();
        } finally {
            VIVOADSDK.yuansheng_cp_posid = posid;
        }
        // The classic interstitial shows itself as a dialog, so the newest dialog is the fallback
        // ad.
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial != null && interstitial.isShowing());
        assertEquals(0, VIVOADSDK.container.getChildCount());
        // The fallback still tells the script once, and the native container stays empty.
        assertEquals(List.of("js_chaping()"), scripts());
    }

    @Test
    public void completedVideoRewardsTheScript() {
        // The video here plays through at once and GL-thread work runs on the UI thread, so the
        // reward event has been sent by the time ShowVideo returns.
        VIVOADSDK.ShowVideo();
        assertEquals(List.of("java2JsEvent(\"playADSuccess\")"), scripts());
    }

    @Test
    public void iconFloatsOverContentOnceAndCloses() {
        int children = content.getChildCount();
        VIVOADSDK.showIcon();
        // The second call must not add a second icon.
        VIVOADSDK.showIcon();
        assertEquals(children + 1, content.getChildCount());
        VIVOADSDK.CloseIcon();
        // Closing removes the icon, bringing the frame back to its count from before.
        assertEquals(children, content.getChildCount());
    }
}
