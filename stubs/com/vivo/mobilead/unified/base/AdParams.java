// Stand-in for the vivo ad SDK: an ad's parameters, its position id above all.
package com.vivo.mobilead.unified.base;

public class AdParams {
    public String posId;
    public int videoPolicy;

    /** Null when the ad can load; an empty position id can't. */
    public VivoAdError loadError() {
        return posId.isEmpty() ? new VivoAdError(402, "empty position id") : null;
    }

    public static class Builder {
        private final AdParams params = new AdParams();

        public Builder(String posId) {
            params.posId = posId;
        }

        public Builder setVideoPolicy(int videoPolicy) {
            params.videoPolicy = videoPolicy;
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
