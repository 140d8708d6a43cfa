// Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt): interstitial callbacks.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
}
