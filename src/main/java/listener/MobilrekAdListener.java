/*
 * Routes Mobilrek results back to whichever of four ad screens hosts the view, telling the screens
 * apart by runtime type rather than by code. Code 0 pairs with FacebookBannerListener and code 1
 * with InterstitialLoadListener. Each fallback carries recall true, so a second failure ends the
 * chain. Only the banner touches the R.id.reklam strip; the loader's success or failure leaves it
 * alone.
 */
package listener;

import android.app.Activity;
import android.view.View;

import com.mobilrek.ads.AdListener;

import uyg.namazduavesurelerfree.activty.NSUEzanDuasi;
import uyg.namazduavesurelerfree.activty.NSUNamazRekatlarTab;
import uyg.namazduavesurelerfree.activty.NSUNamazTesbihatTab;
import uyg.namazduavesurelerfree.activty.Nmz_NamazKametTab;
import uyg.namazduavesurelerfree.com.R;

/**
 * Mobilrek callbacks of the four ad screens, for the banner (code 0) or the native loader (code 1).
 * A banner that fails on a first attempt tries the Facebook banner with recall true; a failed
 * fallback stops and hides the ad strip. A loader that fails on a first attempt tries the
 * interstitial with recall true, when the interstitial was picked in this pass.
 */
public final class MobilrekAdListener implements AdListener {
    public final Activity activity;
    public final boolean recall;
    public final int code;

    public MobilrekAdListener(Activity activity, boolean recall, int code) {
        this.activity = activity;
        this.recall = recall;
        this.code = code;
    }

    @Override
    public void onAdFailed(String error) {
        // A banner fallback that also fails hides the strip for the rest of this screen's life.
        if (code == 0 && recall) {
            activity.findViewById(R.id.reklam).setVisibility(View.GONE);
        } else if (code == 0) {
            // Any activity that is none of the first three is cast to Nmz_NamazKametTab.
            if (activity instanceof NSUEzanDuasi) {
                ((NSUEzanDuasi) activity).loadFacebookBanner(true);
            } else if (activity instanceof NSUNamazRekatlarTab) {
                ((NSUNamazRekatlarTab) activity).loadFacebookBanner(true);
            } else if (activity instanceof NSUNamazTesbihatTab) {
                ((NSUNamazTesbihatTab) activity).loadFacebookBanner(true);
            } else {
                ((Nmz_NamazKametTab) activity).loadFacebookBanner(true);
            }
        } else if (!recall) {
            // A loader retry happens only on a first attempt and only when the screen's flag shows
            // the interstitial was chosen. NSUNamazTesbihatTab and Nmz_NamazKametTab keep that
            // flag as interstitialTried.
            if (activity instanceof NSUEzanDuasi && ((NSUEzanDuasi) activity).interstitialUsed) {
                ((NSUEzanDuasi) activity).loadInterstitialAd(true);
            } else if (activity instanceof NSUNamazRekatlarTab && ((NSUNamazRekatlarTab) activity).interstitialUsed) {
                ((NSUNamazRekatlarTab) activity).loadInterstitialAd(true);
            } else if (activity instanceof NSUNamazTesbihatTab && ((NSUNamazTesbihatTab) activity).interstitialTried) {
                ((NSUNamazTesbihatTab) activity).loadInterstitialAd(true);
            } else if (activity instanceof Nmz_NamazKametTab && ((Nmz_NamazKametTab) activity).interstitialTried) {
                ((Nmz_NamazKametTab) activity).loadInterstitialAd(true);
            }
        }
    }

    @Override
    public void onAdLoaded() {
        // Success of the native loader changes nothing here.
        if (code == 0) {
            activity.findViewById(R.id.reklam).setVisibility(View.VISIBLE);
        }
    }
}
