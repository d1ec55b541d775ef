/*
 * Shows vivo SDK ads (a bottom banner, a native express interstitial with a classic interstitial
 * as fallback, a rewarded video and a floating icon) over a Cocos2dx activity, keeping every ad
 * object and view in static fields. The constructor must run before any other method: it stores
 * the activity and builds the banner container and banner parameters that ShowBanner and
 * CloseBanner rely on. Each show method creates a new ad object, stores it in a static field and
 * starts a load. The ad is displayed from the SDK's ready callback, not from the calling method.
 * Outcomes go back to the game through Jsni calls: js_chaping for native interstitial failure,
 * click or close, and java2JsEvent for a finished rewarded video.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import org.cocos2dx.lib.Cocos2dxActivity;

public class VIVOADSDK {
    public static String appID = "YOUR_APP_ID";//appid
    public static String lianmengID = "YOUR_MEDIA_ID";//部分应用分发联盟id
    public static String gameName = "疯狂的模拟";//游戏名
    public static String kaiping_posid = "YOUR_SPLASH_POSID";//开屏广告posid
    public static String yuansheng_cp_posid = "YOUR_NATIVE_INTERSTITIAL_POSID";//原生插屏广告posid
    private static String TAG = "VIVOADSDK";
    private static String banner_posid = "YOUR_BANNER_POSID";//banner广告posid
    private static String video_posid = "YOUR_VIDEO_POSID"; //激励视频
    private static String yuansheng_posid = "YOUR_NATIVE_POSID";//原生广告id
    /**
     * Set only by mediaListener: true after onVideoPlay and false after onVideoPause of a native
     * interstitial video.
     */
    public static boolean isPlaying = false;
    private static View bannerView;
    private static String chaping_posid = "YOUR_INTERSTITIAL_POSID";
    public static InterstitialAdParams.Builder builder;
    public static VivoInterstitialAd mVivoInterstitialAd;
    private static Cocos2dxActivity activity;
    public static UnifiedVivoInterstitialAd vivoInterstitialAd;//插屏广告
    public static VivoVideoAd mVivoVideoAd;
    public static BannerAdParams adParams;
    public static AdParams videoAdParams;
    /**
     * Bottom-centred container created once in initParams and added to the activity's content.
     * Banner calls swap its children rather than recreating it.
     */
    public static FrameLayout view_root_banner;
    private static FrameLayout viewContainer;
    public static UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    public static VivoBannerAd vivoBannerAd;
    public static UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;
    //原生插屏2
    public static UnifiedVivoNativeExpressAd nativeExpressAd;
    public static VivoNativeExpressView nativeExpressView;
    /**
     * Centred container for the native interstitial. showNativeInterAd replaces it on each call,
     * and its listener callbacks read this field when they fire.
     */
    public static FrameLayout container;
    public static boolean IS_BAIBAO = false;

    /**
     * The activity has to be stored before initParams runs, because initParams builds views with
     * it and adds them to the activity.
     */
    public VIVOADSDK(Cocos2dxActivity activity) {
        VIVOADSDK.activity = activity;
        initParams();
        initChaping();
    }

    public static void initParams() {
        //Banner获取id
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view_root_banner = new FrameLayout(activity);
        view_root_banner.bringToFront();
        activity.addContentView(view_root_banner, params);
        // The layout params are read back after addContentView so that gravity is set on the
        // object the parent actually holds. With a margin of 0 and BOTTOM|CENTER, the banner sits
        // flush against the bottom edge, centred horizontally.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view_root_banner.getLayoutParams();
        layoutParams.bottomMargin = 0;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        view_root_banner.setLayoutParams(layoutParams);
        BannerAdParams.Builder bannerBuilder = new BannerAdParams.Builder(banner_posid);
        // Every VivoBannerAd built later from adParams uses this 20-second refresh interval.
        bannerBuilder.setRefreshIntervalSeconds(20);
        adParams = bannerBuilder.build();
    }

    public static void initChaping(){
        videoAdParams = new AdParams.Builder(chaping_posid).build();
    }

    /**
     * Destroys any previous banner before building a new one, so only one banner ad object is
     * live. The view is taken right after construction. When getAdView returns null, the container
     * is left exactly as it was.
     */
    public static void ShowBanner() {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new VivoBannerAd(activity, adParams, new IAdListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdReady() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                Log.d(TAG, "banner调用失败" + vivoAdError);
            }
        });
        View bannerView = vivoBannerAd.getAdView();
        if (bannerView != null) {
            view_root_banner.removeAllViews();
            // New params with the same values as initParams: wrap content, no bottom margin,
            // bottom-centre gravity.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = 0;
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
            view_root_banner.setLayoutParams(layoutParams);
            view_root_banner.addView(bannerView);

        }
    }

    /**
     * Needs initParams to have run, since view_root_banner is dereferenced without a null check.
     */
    public static void CloseBanner() {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        view_root_banner.removeAllViews();
    }

    /**
     * Each call replaces the previous container with a new centred one, so callbacks from an
     * earlier load act on the latest container.
     */
    public static void showNativeInterAd() {
        AdParams.Builder builder = new AdParams.Builder(yuansheng_cp_posid);
        //设置自动播放策略
        builder.setVideoPolicy(1);

        // Detaches the previous container before creating a new one, so repeated calls don't stack
        // containers on screen. The getParent check skips a container that was never attached or
        // is already detached.
        if (container != null && container.getParent() != null) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        container = new FrameLayout(activity);
        container.bringToFront();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        activity.addContentView(container, layoutParams);

        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, builder.build(), new UnifiedVivoNativeExpressAdListener() {
            //广告加载成功
            @Override
            public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
                Log.i("广告加载成功", "原生2 onAdReady................");
                if (vivoNativeExpressView != null) {
                    nativeExpressView = vivoNativeExpressView;
                    nativeExpressView.setMediaListener(mediaListener);
                    // Clears the container first so only the newest express view is shown.
                    container.removeAllViews();
                    container.addView(vivoNativeExpressView, new FrameLayout.LayoutParams(FrameLayout
                            .LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                }
            }

            //广告加载失败
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // On load failure, falls back to the classic interstitial and notifies the game
                // through Jsni.js_chaping.
                Log.i("广告加载失败", "原生2 onAdFailed................" + vivoAdError.toString());
                showChaPing2();
                Jsni.js_chaping();
            }

            //广告被点击
            @Override
            public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
                Log.i("广告被点击", "原生2 onAdClick................");
                Jsni.js_chaping();

                // Clicking and closing both call Jsni.js_chaping and empty the container. The
                // container itself stays attached until the next showNativeInterAd call.
                container.removeAllViews();
            }

            //广告曝光
            @Override
            public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
                Log.i("广告曝光", "原生2 onAdShow................");
            }

            //广告被关闭
            @Override
            public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
                Log.i("广告被关闭", "原生2 onAdClose................");
                Jsni.js_chaping();
                container.removeAllViews();
            }
        });
        // Only starts the request. The view reaches the screen later, in onAdReady.
        nativeExpressAd.loadAd();
    }

    //展示插屏
    public static void showChaPing2() {
        // Both the builder and the ad are kept in static fields, and each call overwrites them.
        builder = new InterstitialAdParams.Builder(chaping_posid);

        mVivoInterstitialAd = new VivoInterstitialAd(activity, builder.build(), new IAdListener() {
            @Override
            public void onAdShow() {
                Log.i(TAG, "插屏:显示成功");
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                Log.i(TAG, "插屏:" + vivoAdError.toString());
            }

            @Override
            public void onAdReady() {
                Log.i(TAG, "插屏:onAdReady");
                // Shows whichever ad the static field holds when the callback fires. This may be a
                // newer ad if showChaPing2 was called again before this load finished.
                if (mVivoInterstitialAd != null) {
                    mVivoInterstitialAd.showAd();
                }
            }
        });
        mVivoInterstitialAd.load();

    }


    /**
     * Public interstitial entry point. The classic interstitial is reached only through the native
     * ad's onAdFailed fallback.
     */
    public static void showChaPing() {
        showNativeInterAd();
    }

    /**
     * Loads a rewarded video and plays it as soon as onAdLoad fires. The reward event is sent only
     * from onVideoCloseAfterComplete.
     */
    public static void ShowVideo() {
        VideoAdParams.Builder videoBuilder = new VideoAdParams.Builder(video_posid);
        mVivoVideoAd = new VivoVideoAd(activity, videoBuilder.build(), new VideoAdListener() {

            @Override
            public void onAdLoad() {
                Log.d(TAG, "onAdLoad");
                if (mVivoVideoAd != null) {
                    mVivoVideoAd.showAd(activity);
                } else {
                    Toast.makeText(activity, "暂无广告", Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "本地没有视频");
                }
            }

            @Override
            public void onAdFailed(String s) {
                // A failed load shows the same short toast as the null case in onAdLoad, and sends
                // nothing to the game.
                Toast.makeText(activity, "暂无广告", Toast.LENGTH_SHORT).show();
                Log.d(TAG, "onAdFailed" + s);
            }

            @Override
            public void onVideoClose(int i) {
                Log.d(TAG, "onVideoClose-------------");
            }

            @Override
            public void onVideoCloseAfterComplete() {
                Log.d(TAG, "onVideoCloseAfterComplete-------------");

                // The game receives "playADSuccess" only when the video is closed after finishing.
                // An early close goes to onVideoClose, which only logs, so no event is sent.
                Jsni.java2JsEvent("playADSuccess");
            }

            @Override
            public void onVideoError(String s) {
                Log.v(TAG, "onVideoError" + s);
            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoCompletion() {

            }

            @Override
            public void onFrequency() {
                Log.v(TAG, "onFrequency");
            }

            @Override
            public void onNetError(String s) {
                Log.v(TAG, "onNetError" + s);
            }

            @Override
            public void onRequestLimit() {
                Log.v(TAG, "onRequestLimit");
            }

            @Override
            public void onVideoCached() {
                Log.d(TAG, "onVideoCached");

            }

            @Override
            public void onRewardVerify() {
                Log.d(TAG, "onRewardVerify");

            }

        });
        mVivoVideoAd.loadAd();
    }

    /**
     * One listener instance is shared by every native express view attached in showNativeInterAd's
     * onAdReady. Its only effect on state is the isPlaying flag.
     */
    public static MediaListener mediaListener = new MediaListener() {

        //视频播放开始
        @Override
        public void onVideoStart() {
            Log.i("onVideoStart", "onVideoStart................原生插屏");
        }

        //视频播放暂停
        @Override
        public void onVideoPause() {
            Log.i("onVideoPause", "onVideoPause................原生插屏");
            isPlaying = false;
        }

        //视频播放中
        @Override
        public void onVideoPlay() {
            Log.i("onVideoPlay", "onVideoPlay................原生插屏");
            isPlaying = true;
        }

        //视频播放错误回调
        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i("原生插屏 onVideoError", "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());

        }

        //视频播放结束回调
        @Override
        public void onVideoCompletion() {
            Log.i("onVideoCompletion", "onVideoCompletion................原生插屏");
        }

        //视频被缓存到本地回调
        @Override
        public void onVideoCached() {
            Log.v(TAG, "onVideoCached");

        }
    };

    /**
     * Shared by every icon ad built in showIcon. onAdReady shows whatever unifiedVivoFloaticonAd
     * holds at that moment, which is the most recently created icon ad.
     */
    public static UnifiedVivoFloatIconAdListener floaticonListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow-浮层icon");

        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed-浮层icon:" + vivoAdError.toString());

        }

        @Override
        public void onAdReady() {
            Log.i(TAG, "icon______onAdReady-浮层icon");
            //展示悬浮窗
            unifiedVivoFloaticonAd.showAd(activity);
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick-浮层icon");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose-浮层icon");
        }
    };

	/**
	 * Destroys any existing icon ad before creating a new one, and loads it with the native ad
	 * position id. The icon is displayed from floaticonListener.onAdReady, not here.
	 */
	public static void showIcon() {
		CloseIcon();
        AdParams adParams = new AdParams.Builder(yuansheng_posid).build();

		unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(activity, adParams, floaticonListener);
		unifiedVivoFloaticonAd.loadAd();
	}
	
	/**
	 * Does nothing when no icon ad has been created yet.
	 */
	public static void CloseIcon() {
		if(unifiedVivoFloaticonAd!=null) {
			unifiedVivoFloaticonAd.destroy();
		}
	}

}
