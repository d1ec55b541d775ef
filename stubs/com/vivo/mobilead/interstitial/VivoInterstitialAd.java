// Stand-in for the vivo ad SDK: a classic interstitial, a purple panel in a dialog.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.listener.IAdListener;

public class VivoInterstitialAd {
    private final Activity activity;
    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        params.load(listener::onAdFailed, listener::onAdReady);
    }

    /** Dismissing the dialog closes the ad. */
    public void showAd() {
        View panel = new View(activity);
        panel.setBackgroundColor(0xFF6A1B9A);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(panel, new ViewGroup.LayoutParams(600, 400));
        dialog.setOnDismissListener(d -> listener.onAdClosed());
        dialog.show();
        listener.onAdShow();
    }
}
