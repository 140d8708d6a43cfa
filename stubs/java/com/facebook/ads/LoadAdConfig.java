// Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt): the load config of
// an ad and its builder.
package com.facebook.ads;

public final class LoadAdConfig {
    public final AdListener listener;

    LoadAdConfig(AdListener listener) {
        this.listener = listener;
    }

    public static final class Builder {
        private AdListener listener;

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return new LoadAdConfig(listener);
        }
    }

    /** Answers like a device without network: the listener gets a network error on the main looper. */
    void fail(Ad ad) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onError(ad, AdError.NETWORK_ERROR));
    }
}
