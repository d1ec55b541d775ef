// Stand-in for the vivo ad SDK: a banner ad, a blue bar, loaded as soon as it is made.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.listener.IAdListener;

public class VivoBannerAd {
    private View adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        params.load(listener::onAdFailed, () -> {
            adView = new View(activity);
            adView.setBackgroundColor(0xFF1565C0);
            adView.setLayoutParams(new FrameLayout.LayoutParams(640, 100));
            listener.onAdReady();
        });
    }

    /** Null when the banner failed to load. */
    public View getAdView() {
        return adView;
    }

    public void destroy() {
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }
}
