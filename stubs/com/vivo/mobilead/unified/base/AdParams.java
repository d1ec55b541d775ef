// Stand-in for the vivo ad SDK: an ad's parameters, its position id above all.
package com.vivo.mobilead.unified.base;

import java.util.function.Consumer;

public class AdParams {
    public String posId;
    public int videoPolicy;

    /** Loads the ad and runs ready, or hands failed the reason: an empty position id can't load. */
    public void load(Consumer<VivoAdError> failed, Runnable ready) {
        if (posId.isEmpty()) {
            failed.accept(new VivoAdError(402, "empty position id"));
        } else {
            ready.run();
        }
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
