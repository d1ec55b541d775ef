// Stand-in for the vivo ad SDK: the unified interstitial, which the game only keeps a field of.
package com.vivo.mobilead.unified.interstitial;

public class UnifiedVivoInterstitialAd {
}
