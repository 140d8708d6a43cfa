/*
 * Shows the five daily prayers as swipeable tabs of a ViewPager, with the same banner and
 * full-screen ad selection as the other content screens. onCreate sets the orientation and the
 * toolbar, runs the ad picks unless AdManager.f() returns false, then connects the pager, its page
 * listener and the TabLayout, and reopens the page saved under this class's name. The four load
 * methods fall back to each other when they throw, guarded by the onErrorCascade flag and the
 * *Used fields. The toolbar menu adds an entry that opens NSUNamazTablo, and onDestroy releases
 * the static Facebook ad objects.
 */
package uyg.namazduavesurelerfree.activty;

import adrequest.AdRequestConfig;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.UpArrowListener;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.exoplayer2.ui.AdManager;
import com.google.android.material.tabs.TabLayout;
import com.mobilrek.ads.Banner;

import adloader.AdUnitLoader;

import listener.PageChangeListener;
import listener.FacebookBannerListener;
import listener.InterstitialLoadListener;
import listener.MobilrekAdListener;

import adapter.DuaPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import prefs.PrefsHelper;

import uyg.namazduavesurelerfree.com.R;

public class NSUNamazRekatlarTab extends BaseActivity {
    /**
     * These static ad slots are shared by all instances of this activity and cleared in onDestroy.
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
     * These flags record which loaders onCreate started. adLoaderUsed and interstitialUsed decide
     * whether a failed full-screen load may switch to the other network.
     */
    public boolean mobilrekBannerUsed = false;
    public boolean facebookBannerUsed = false;
    public boolean adLoaderUsed = false;
    public boolean interstitialUsed = false;

    /**
     * Kept as a field so that both the adapter setup and the page restore below use the same
     * pager.
     */
    public ViewPager viewPager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 128 is FLAG_KEEP_SCREEN_ON.
        getWindow().addFlags(128);
        setContentView(R.layout.fragment_tab);
        try {
            SharedPreferences settings = PrefsHelper.getPrefs(this);
            String str = "ekran_yon";
            // True for "ekran_yon" requests landscape (0); false or missing requests portrait (1).
            // Exceptions are ignored.
            setRequestedOrientation(settings.getBoolean(str, false) ? 0 : 1);
        } catch (Exception e) {
        }
        UpArrowListener navigationListener = new UpArrowListener(this, 6);
        ActivityHelper.setupToolbar(this, navigationListener);
        String title = "5 Vakit Namazlar";
        setToolbarTitle(title);
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        this.viewPager = viewPager;
        adContainer = (LinearLayout) findViewById(R.id.reklam);
        View buttonLayout = findViewById(R.id.buttonLayout_tmp);
        // When AdManager.f() returns false, the ad row and the button row are hidden (GONE, 8) and
        // no ad is requested.
        if (!AdManager.f()) {
            adContainer.setVisibility(8);
            buttonLayout.setVisibility(8);
        } else {
            AdManager.i("reklam_NSUNamazRekatlarTab");
            this.mobilrekBannerUsed = false;
            this.facebookBannerUsed = false;
            this.adLoaderUsed = false;
            this.interstitialUsed = false;
            // Banner network: 0 = Mobilrek, 1 = Facebook, otherwise none
            long reklamTip = MainActivity.adManager.roll("reklam_NSUNamazRekatlarTab", 2);
            if (AdManager.k.equals("0")) {
                reklamTip = 1;
            }
            if (AdManager.m.equals("0")) {
                reklamTip = 0;
            }
            if ((AdManager.k.equals("0") ? 1 : 0) != 0 && (AdManager.m.equals("0") ? 1 : 0) != 0) {
                reklamTip = 2;
            }
            if ((AdManager.k.equals("1") ? 1 : 0) != 0 && (AdManager.m.equals("1") ? 1 : 0) != 0) {
            }
            if (reklamTip == 0) {
                try {
                    this.mobilrekBannerUsed = true;
                    loadMobilrekBanner(false);
                } catch (Exception adError) {
                }
            } else if (reklamTip == 1) {
                this.facebookBannerUsed = true;
                loadFacebookBanner(false);
            } else {
                adContainer.setVisibility(8);
                buttonLayout.setVisibility(8);
            }
            // Full-screen ad network: 0 = Mobilrek, 1 = Facebook, otherwise none
            long tip = MainActivity.adManager.roll("reklam_NSUNamazRekatlarTab", 2);
            if (AdManager.l.equals("0")) {
                tip = 1;
            }
            if (AdManager.n.equals("0")) {
                tip = 0;
            }
            if ((AdManager.l.equals("0") ? 1 : 0) != 0 && (AdManager.n.equals("0") ? 1 : 0) != 0) {
                tip = 2;
            }
            if (tip == 0) {
                try {
                    long data = AdManager.c("reklam_NSUNamazRekatlarTab");
                    // The native loader runs only when this count is divisible by 3, for example 9
                    // but not 10.
                    if (data % 3L == 0) {
                        this.adLoaderUsed = true;
                        loadNativeAd(false);
                    }
                } catch (Exception _e) {
                }
            } else if (tip == 1) {
                long tipData = MainActivity.adManager.roll("reklam_NSUNamazRekatlarTab", 5);
                // The interstitial is requested only when a roll over 5 returns 0.
                if (tipData == 0) {
                    this.interstitialUsed = true;
                    try {
                        loadInterstitialAd(false);
                    } catch (Exception _e) {
                    }
                }
            }
        }
        // The adapter has to be attached before setCurrentItem below, or the pager has no pages to
        // move to.
        DuaPagerAdapter myFragmentPagerAdapter = new DuaPagerAdapter(this, getSupportFragmentManager(), 2);
        this.viewPager.setAdapter(myFragmentPagerAdapter);
        this.viewPager.addOnPageChangeListener(new PageChangeListener(this, 1));
        TabLayout tlayout = (TabLayout) findViewById(R.id.tabs);
        tlayout.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        // setupWithViewPager builds the tabs from the adapter, so it follows setAdapter.
        tlayout.setupWithViewPager(this.viewPager);
        try {
            // Reads the saved page index from the private "Settings" file; the default 0 opens the
            // first tab. Any exception leaves the pager on its current page.
            int pages = getSharedPreferences("Settings", 0).getInt("NSUNamazRekatlarTab", 0);
            this.viewPager.setCurrentItem(pages);
        } catch (Exception _e) {
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The super call runs before this inflate, so the menu holds whatever the base class added
        // plus the entries from menutabnamaz.
        getMenuInflater().inflate(R.menu.menutabnamaz, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        // adContainer is released first. Each destroy sits in its own try, so super.onDestroy
        // always runs. The Mobilrek banner and the adLoader are not released here.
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
        // 16908332 is android.R.id.home, the up arrow.
        if (item.getItemId() == 16908332) {
            finish();
            return true;
        }
        // The tablo item opens NSUNamazTablo on top of this screen, and this activity stays on the
        // back stack.
        if (item.getItemId() == R.id.tablo) {
            Intent namazTablo = new Intent(this, (Class<?>) NSUNamazTablo.class);
            startActivity(namazTablo);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Creates a Mobilrek banner for the request config, attaches the listener, and swaps it into
     * adContainer. If it throws on a first call, it tries the Facebook banner with onErrorCascade
     * set; if it throws on a fallback call, it stops.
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
     * Keeps the AdView in the static field so onDestroy can destroy it. Its catch always retries
     * with Mobilrek and the flag set. Trace: Facebook(false) fails, then Mobilrek(true) fails, and
     * the chain ends.
     */
    public final void loadFacebookBanner(boolean onErrorCascade) {
        try {
            String bannerId = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
            AdView adView2 = new AdView(this, bannerId, AdSize.BANNER_HEIGHT_50);
            adView = adView2;
            // The old content is removed so the new banner is the only child.
            adContainer.removeAllViews();
            adContainer.addView(adView);
            AdSettings.addTestDevice("YOUR_FACEBOOK_TEST_DEVICE_ID");
            FacebookBannerListener bannerAdListener = new FacebookBannerListener(this, onErrorCascade, 3);
            AdView adView3 = adView;
            adView3.loadAd(adView3.buildLoadAdConfig().withAdListener(bannerAdListener).build());
        } catch (Exception facebookException) {
            loadMobilrekBanner(true);
        }
    }

    /**
     * The second AdUnitLoader, built with the config and a MobilrekAdListener, replaces the first
     * as this.adLoader. If it throws, it falls back to the interstitial only when interstitialUsed
     * is true and the flag is false.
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
     * Stores the ad in the static interstitialAd so onDestroy can destroy it. If it throws, it
     * tries the native loader only when adLoaderUsed is true and this is not a fallback call.
     */
    public final void loadInterstitialAd(boolean onErrorCascade) {
        try {
            interstitialAd = new InterstitialAd(this, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
            AdSettings.addTestDevice("YOUR_FACEBOOK_TEST_DEVICE_ID");
            InterstitialLoadListener interstitialListener = new InterstitialLoadListener(this, onErrorCascade, 3);
            InterstitialAd interstitialAd2 = interstitialAd;
            interstitialAd2.loadAd(interstitialAd2.buildLoadAdConfig().withAdListener(interstitialListener).build());
        } catch (Exception interstitialException) {
            if (this.adLoaderUsed && !onErrorCascade) {
                loadNativeAd(true);
            }
        }
    }
}
