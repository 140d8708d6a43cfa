// Stand-in for the Mobilrek ad SDK (ad services are not rebuilt): a banner view that stays empty
// and, like a device without network, reports a load error on the main looper.
package com.mobilrek.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import adrequest.AdRequestConfig;

public class Banner extends View {
    private AdListener listener;

    public Banner(Context context) {
        super(context);
    }

    public void setBannerAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads a banner. */
    public void b(AdRequestConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed("Network Error"));
    }
}
