// Stand-in for the Mobilrek ad SDK (ad services are not rebuilt): load callbacks.
package com.mobilrek.ads;

public interface AdListener {
    void onAdLoaded();

    void onAdFailed(String error);
}
