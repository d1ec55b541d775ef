// Stand-in for the vivo ad SDK: what a banner or classic interstitial reports.
package com.vivo.mobilead.listener;

import com.vivo.mobilead.model.VivoAdError;

public interface IAdListener {
    void onAdShow();

    void onAdReady();

    void onAdClick();

    void onAdClosed();

    void onAdFailed(VivoAdError vivoAdError);
}
