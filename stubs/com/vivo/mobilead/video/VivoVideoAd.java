// Stand-in for the vivo ad SDK: a rewarded video, which plays through at once.
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;

public class VivoVideoAd {
    private final VideoAdParams params;
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        params.load(error -> listener.onAdFailed(error.toString()), listener::onAdLoad);
    }

    /**
     * Ignores the activity; the callbacks fire at once with nothing shown, where the SDK plays a
     * video first.
     */
    public void showAd(Activity activity) {
        listener.onVideoStart();
        listener.onVideoCompletion();
        listener.onRewardVerify();
        listener.onVideoCloseAfterComplete();
    }
}
