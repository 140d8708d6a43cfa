/*
 * Receives a Facebook interstitial's result for one of four screens. A load is handled through
 * each screen's static interstitialAd and destroyed flag, and a failure through the instance's
 * flags and loader method. The recall flag limits the retry, so a second failure ends silently.
 */
package listener;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import uyg.namazduavesurelerfree.activty.NSUEzanDuasi;
import uyg.namazduavesurelerfree.activty.NSUNamazRekatlarTab;
import uyg.namazduavesurelerfree.activty.NSUNamazTesbihatTab;
import uyg.namazduavesurelerfree.activty.Nmz_NamazKametTab;

/**
 * Facebook interstitial callbacks of the ad screen named by code: 2 NSUEzanDuasi,
 * 3 NSUNamazRekatlarTab, 4 NSUNamazTesbihatTab, 5 Nmz_NamazKametTab. A loaded ad is shown only
 * while that screen is not destroyed. A failed first attempt tries the native loader with recall
 * true, when the loader was picked in this pass.
 */
public final class InterstitialLoadListener implements InterstitialAdListener {
    public final Activity activity;
    public final boolean recall;
    public final int code;

    public InterstitialLoadListener(Activity activity, boolean recall, int code) {
        this.activity = activity;
        this.recall = recall;
        this.code = code;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if (recall) {
            // A fallback that fails again ends here, so the native loader and the interstitial
            // never retry each other endlessly.
            return;
        }
        // Screens 2 and 3 check adLoaderUsed and screens 4 and 5 check loaderTried; without that
        // flag the failure is simply dropped.
        if (code == 2 && ((NSUEzanDuasi) activity).adLoaderUsed) {
            ((NSUEzanDuasi) activity).loadNativeAd(true);
        } else if (code == 3 && ((NSUNamazRekatlarTab) activity).adLoaderUsed) {
            ((NSUNamazRekatlarTab) activity).loadNativeAd(true);
        } else if (code == 4 && ((NSUNamazTesbihatTab) activity).loaderTried) {
            ((NSUNamazTesbihatTab) activity).loadAdLoaderAd(true);
        } else if (code == 5 && ((Nmz_NamazKametTab) activity).loaderTried) {
            ((Nmz_NamazKametTab) activity).loadAdLoaderAd(true);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The static destroyed flags keep a late load from showing over a screen that has already
        // closed; an unknown code shows nothing.
        if (code == 2 && !NSUEzanDuasi.destroyed) {
            NSUEzanDuasi.interstitialAd.show();
        } else if (code == 3 && !NSUNamazRekatlarTab.destroyed) {
            NSUNamazRekatlarTab.interstitialAd.show();
        } else if (code == 4 && !NSUNamazTesbihatTab.activityDestroyed) {
            NSUNamazTesbihatTab.interstitialAd.show();
        } else if (code == 5 && !Nmz_NamazKametTab.activityDestroyed) {
            Nmz_NamazKametTab.interstitialAd.show();
        }
    }
}
