/*
 * Shows one of two bundled HTML pages in a zoomable WebView, chosen by the static variant field,
 * and places ads around it. onCreate applies the saved orientation. Unless AdManager.f() returns
 * false, it then picks one banner network and one full-screen network from rolls that the
 * AdManager.k, l, m and n strings can override. The page loads last. The four load methods fall
 * back to one another when they throw, and the onErrorCascade flag marks calls that are already
 * fallbacks. The Facebook ad objects sit in static fields so that onDestroy can release them.
 */
package uyg.namazduavesurelerfree.activty;

import adrequest.AdRequestConfig;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.UpArrowListener;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.exoplayer2.ui.AdManager;
import com.mobilrek.ads.Banner;

import adloader.AdUnitLoader;

import listener.FacebookBannerListener;
import listener.InterstitialLoadListener;
import listener.MobilrekAdListener;

import java.util.ArrayList;
import java.util.List;

import prefs.PrefsHelper;

import uyg.namazduavesurelerfree.com.R;

public class NSUEzanDuasi extends BaseActivity {
    /**
     * A value of 0 selects ezandua.html with the title strmenu_9; any other value selects
     * ezan.html with strmenu_10. The field is static, so onCreate reads whatever value was last
     * stored in it.
     */
    public static int variant;
    /**
     * These static ad slots are shared by all instances of this activity, and onDestroy nulls
     * them.
     */
    public static LinearLayout adContainer;
    public static AdView adView;
    public static InterstitialAd interstitialAd;
    /**
     * Set to true in onDestroy. This class does not clear it.
     */
    public static boolean destroyed;
    public AdUnitLoader adLoader = null;
    /**
     * These flags record which loaders onCreate started. The native and interstitial fallbacks
     * check adLoaderUsed and interstitialUsed before switching.
     */
    public boolean mobilrekBannerUsed = false;
    public boolean facebookBannerUsed = false;
    public boolean adLoaderUsed = false;
    public boolean interstitialUsed = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String title;
        String url;
        super.onCreate(savedInstanceState);
        getWindow().addFlags(128);
        setContentView(R.layout.web1);
        try {
            SharedPreferences settings = PrefsHelper.getPrefs(this);
            String str = "ekran_yon";
            // A saved true for "ekran_yon" requests landscape (0); false, or a missing key,
            // requests portrait (1). Any exception leaves the default orientation.
            setRequestedOrientation(settings.getBoolean(str, false) ? 0 : 1);
        } catch (Exception e) {
        }
        UpArrowListener navigationListener = new UpArrowListener(this, 5);
        ActivityHelper.setupToolbar(this, navigationListener);
        if (variant == 0) {
            title = getResources().getString(R.string.strmenu_9);
            url = "file:///android_asset/ezandua.html";
        } else {
            title = getResources().getString(R.string.strmenu_10);
            url = "file:///android_asset/ezan.html";
        }
        setToolbarTitle(title);
        adContainer = findViewById(R.id.reklam);
        View buttonLayout = findViewById(R.id.buttonLayout_tmp);
        // When AdManager.f() returns false, the ad container and the button row are both set to
        // GONE (8), and no ad code runs.
        if (!AdManager.f()) {
            adContainer.setVisibility(8);
            buttonLayout.setVisibility(8);
        } else {
            AdManager.i("reklam_NSUEzanDuasi");
            this.mobilrekBannerUsed = false;
            this.facebookBannerUsed = false;
            this.adLoaderUsed = false;
            this.interstitialUsed = false;
            // Banner network: 0 = Mobilrek, 1 = Facebook, otherwise none
            long bannerType = MainActivity.adManager.roll("reklam_NSUEzanDuasi", 2);
            if (AdManager.k.equals("0")) {
                bannerType = 1;
            }
            if (AdManager.m.equals("0")) {
                bannerType = 0;
            }
            if ((AdManager.k.equals("0") ? 1 : 0) != 0 && (AdManager.m.equals("0") ? 1 : 0) != 0) {
                bannerType = 2;
            }
            if ((AdManager.k.equals("1") ? 1 : 0) != 0 && (AdManager.m.equals("1") ? 1 : 0) != 0) {
            }
            if (bannerType == 0) {
                try {
                    this.mobilrekBannerUsed = true;
                    loadMobilrekBanner(false);
                } catch (Exception adError) {
                }
            } else if (bannerType == 1) {
                this.facebookBannerUsed = true;
                loadFacebookBanner(false);
            } else {
                adContainer.setVisibility(8);
                buttonLayout.setVisibility(8);
            }
            // Full-screen ad network: 0 = Mobilrek, 1 = Facebook, otherwise none
            long adLoaderType = MainActivity.adManager.roll("reklam_NSUEzanDuasi", 2);
            if (AdManager.l.equals("0")) {
                adLoaderType = 1;
            }
            if (AdManager.n.equals("0")) {
                adLoaderType = 0;
            }
            if ((AdManager.l.equals("0") ? 1 : 0) != 0 && (AdManager.n.equals("0") ? 1 : 0) != 0) {
                adLoaderType = 2;
            }
            if (adLoaderType == 0) {
                try {
                    long count = AdManager.c("reklam_NSUEzanDuasi");
                    // The native loader only runs when the count is a multiple of 3, for example 6
                    // but not 7.
                    if (count % 3L == 0) {
                        this.adLoaderUsed = true;
                        loadNativeAd(false);
                    }
                } catch (Exception _e) {
                }
            } else if (adLoaderType == 1) {
                long interstitialCount = MainActivity.adManager.roll("reklam_NSUEzanDuasi", 5);
                // The interstitial loads only when this second roll, over 5, returns 0.
                if (interstitialCount == 0) {
                    this.interstitialUsed = true;
                    try {
                        loadInterstitialAd(false);
                    } catch (Exception _e) {
                    }
                }
            }
        }
        // The long toast appears before the page load starts.
        Toast.makeText(this, getResources().getString(R.string.bekleyiniz), Toast.LENGTH_LONG).show();
        WebView web = findViewById(R.id.web);
        web.getSettings().setBuiltInZoomControls(true);
        web.getSettings().setMinimumFontSize(13);
        web.getSettings().setDefaultFontSize(13);
        // The asset URL was chosen from variant above.
        web.loadUrl(url);
    }

    @Override
    public final void onDestroy() {
        // adContainer is nulled first. Each release has its own try, so a failure in one still
        // lets the other and super.onDestroy run. Only the Facebook AdView and InterstitialAd are
        // destroyed here.
        destroyed = true;
        adContainer = null;
        try {
            AdView view = adView;
            if (view != null) {
                view.destroy();
                adView = null;
            }
        } catch (Exception e) {
        }
        try {
            InterstitialAd interstitialAd2 = interstitialAd;
            if (interstitialAd2 != null) {
                interstitialAd2.destroy();
                interstitialAd = null;
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // 16908332 is android.R.id.home, the toolbar's up arrow.
        if (item.getItemId() == 16908332) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a Mobilrek banner with a one-entry test-device list and puts it in adContainer in
     * place of any earlier view. If it throws on a first call (flag false), it tries the Facebook
     * banner with the flag set; if it throws on a fallback call, it stops.
     */
    public final void loadMobilrekBanner(boolean onErrorCascade) {
        try {
            Banner mobilrekBanner = new Banner(this);
            new ArrayList();
            List deviceList = new ArrayList();
            deviceList.add("YOUR_MOBILREK_TEST_DEVICE_ID");
            List validatedDeviceList = new ArrayList();
            validatedDeviceList.clear();
            validatedDeviceList.addAll(deviceList);
            AdRequestConfig adRequestConfig = new AdRequestConfig("000000000000001_000000000000021", validatedDeviceList);
            MobilrekAdListener mobilrekAdListener = new MobilrekAdListener(this, onErrorCascade, 0);
            mobilrekBanner.setBannerAdListener(mobilrekAdListener);
            mobilrekBanner.b(adRequestConfig);
            adContainer.removeAllViews();
            adContainer.addView(mobilrekBanner);
        } catch (Exception _e) {
            if (!onErrorCascade) {
                loadFacebookBanner(true);
            }
        }
    }

    /**
     * The AdView is stored in the static adView before loading, so onDestroy can destroy it. Its
     * catch calls the Mobilrek banner with the flag set, whatever flag came in. Trace:
     * Mobilrek(false) fails, then Facebook(true) fails, then Mobilrek(true) fails and the chain
     * stops.
     */
    public final void loadFacebookBanner(boolean onErrorCascade) {
        try {
            String bannerId = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
            AdView adView2 = new AdView(this, bannerId, AdSize.BANNER_HEIGHT_50);
            adView = adView2;
            // Clearing the container first keeps exactly one banner in it.
            adContainer.removeAllViews();
            adContainer.addView(adView);
            AdSettings.addTestDevice("YOUR_FACEBOOK_TEST_DEVICE_ID");
            FacebookBannerListener bannerAdListener = new FacebookBannerListener(this, onErrorCascade, 2);
            AdView adView3 = adView;
            adView3.loadAd(adView3.buildLoadAdConfig().withAdListener(bannerAdListener).build());
        } catch (Exception facebookException) {
            loadMobilrekBanner(true);
        }
    }

    /**
     * this.adLoader is assigned twice: first a bare AdUnitLoader, then the one built from the
     * request config and a MobilrekAdListener, which is the one kept. If it throws, it switches to
     * the interstitial only when interstitialUsed is set and this is not already a fallback call.
     */
    public final void loadNativeAd(boolean onErrorCascade) {
        try {
            AdUnitLoader adLoader2 = new AdUnitLoader(this);
            this.adLoader = adLoader2;
            new ArrayList();
            List deviceList = new ArrayList();
            deviceList.add("YOUR_MOBILREK_TEST_DEVICE_ID");
            List validatedDeviceList = new ArrayList();
            validatedDeviceList.clear();
            validatedDeviceList.addAll(deviceList);
            AdRequestConfig adRequestConfig = new AdRequestConfig("000000000000001_000000000000022", validatedDeviceList);
            AdUnitLoader build = new AdUnitLoader(this, adRequestConfig, new MobilrekAdListener(this, onErrorCascade, 1));
            this.adLoader = build;
        } catch (Exception unused) {
            if (this.interstitialUsed && !onErrorCascade) {
                try {
                    loadInterstitialAd(true);
                } catch (Exception _e) {
                }
            }
        }
    }

    /**
     * The ad is kept in the static interstitialAd for onDestroy. If it throws, it tries the native
     * loader once, and only when adLoaderUsed is set and this is not a fallback call.
     */
    public final void loadInterstitialAd(boolean onErrorCascade) {
        try {
            interstitialAd = new InterstitialAd(this, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
            AdSettings.addTestDevice("YOUR_FACEBOOK_TEST_DEVICE_ID");
            InterstitialLoadListener interstitialListener = new InterstitialLoadListener(this, onErrorCascade, 2);
            InterstitialAd interstitialAd2 = interstitialAd;
            interstitialAd2.loadAd(interstitialAd2.buildLoadAdConfig().withAdListener(interstitialListener).build());
        } catch (Exception interstitialException) {
            if (this.adLoaderUsed && !onErrorCascade) {
                loadNativeAd(true);
            }
        }
    }
}
