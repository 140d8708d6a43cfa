// Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt): a full-screen ad
// that, like a device without network, reports a load error and so has nothing to show.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig.Builder buildLoadAdConfig() {
        return new LoadAdConfig.Builder();
    }

    public void loadAd(LoadAdConfig config) {
        config.fail(this);
    }

    /** Shows a loaded ad; this stand-in never loads one. */
    public boolean show() {
        return false;
    }

    @Override
    public void destroy() {
    }
}
