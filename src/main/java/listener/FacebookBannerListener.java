/*
 * Reports a Facebook banner's outcome back to its ad screen. Together with MobilrekAdListener it
 * forms a one-step fallback chain. Each first failure asks the screen for the other network's
 * banner with recall true, and that flag makes a second failure end the chain instead of bouncing
 * back.
 */
package listener;

import android.app.Activity;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import uyg.namazduavesurelerfree.activty.NSUEzanDuasi;
import uyg.namazduavesurelerfree.activty.NSUNamazRekatlarTab;
import uyg.namazduavesurelerfree.activty.NSUNamazTesbihatTab;
import uyg.namazduavesurelerfree.activty.Nmz_NamazKametTab;
import uyg.namazduavesurelerfree.com.R;

/**
 * Facebook banner callbacks of the ad screen named by code: 2 NSUEzanDuasi, 3 NSUNamazRekatlarTab,
 * 4 NSUNamazTesbihatTab, 5 Nmz_NamazKametTab. A first attempt that fails tries the Mobilrek banner
 * with recall true; a failed fallback stops and hides the ad strip.
 */
public final class FacebookBannerListener implements AdListener {
    public final Activity activity;
    public final boolean recall;
    public final int code;

    public FacebookBannerListener(Activity activity, boolean recall, int code) {
        this.activity = activity;
        this.recall = recall;
        this.code = code;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A failed fallback hides R.id.reklam. On a first failure, any code other than 2, 3 or 4
        // is treated as Nmz_NamazKametTab.
        if (recall) {
            activity.findViewById(R.id.reklam).setVisibility(View.GONE);
        } else if (code == 2) {
            ((NSUEzanDuasi) activity).loadMobilrekBanner(true);
        } else if (code == 3) {
            ((NSUNamazRekatlarTab) activity).loadMobilrekBanner(true);
        } else if (code == 4) {
            ((NSUNamazTesbihatTab) activity).loadMobilrekBanner(true);
        } else {
            ((Nmz_NamazKametTab) activity).loadMobilrekBanner(true);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Any success, whether first try or fallback, makes the ad strip visible.
        activity.findViewById(R.id.reklam).setVisibility(View.VISIBLE);
    }
}
