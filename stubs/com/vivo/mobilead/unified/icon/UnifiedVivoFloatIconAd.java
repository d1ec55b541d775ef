// Stand-in for the vivo ad SDK: a floating icon ad, a small green square over the content.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoFloatIconAd {
    private final AdParams params;
    private final UnifiedVivoFloatIconAdListener listener;
    private View icon;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    /**
     * Reports ready or failed at once, without the network request the SDK makes to fetch an ad.
     */
    public void loadAd() {
        params.load(listener::onAdFailed, listener::onAdReady);
    }

    public void showAd(Activity activity) {
        icon = new View(activity);
        icon.setBackgroundColor(0xFF2E7D32);
        activity.addContentView(icon, new FrameLayout.LayoutParams(150, 150, Gravity.END | Gravity.CENTER_VERTICAL));
        listener.onAdShow();
    }

    public void destroy() {
        if (icon != null && icon.getParent() != null) {
            ((ViewGroup) icon.getParent()).removeView(icon);
        }
    }
}
