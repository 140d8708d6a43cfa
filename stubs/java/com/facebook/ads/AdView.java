// Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt): a banner view that
// stays empty and, like a device without network, reports a load error.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    public final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public LoadAdConfig.Builder buildLoadAdConfig() {
        return new LoadAdConfig.Builder();
    }

    public void loadAd(LoadAdConfig config) {
        config.fail(this);
    }

    @Override
    public void destroy() {
    }
}
