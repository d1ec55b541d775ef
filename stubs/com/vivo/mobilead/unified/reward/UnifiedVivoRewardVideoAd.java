// Stand-in for the vivo ad SDK: the unified rewarded video, which the game only keeps a field of.
package com.vivo.mobilead.unified.reward;

public class UnifiedVivoRewardVideoAd {
}
