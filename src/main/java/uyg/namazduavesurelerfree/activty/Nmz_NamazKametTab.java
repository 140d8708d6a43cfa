/*
 * Shows the Kâmet screen, a tabbed ViewPager under a toolbar, with a banner and sometimes a second
 * ad. onCreate sets orientation from preferences, then either collapses the ad area or picks a
 * banner source and an extra ad type from roll() results overridden by the adManager string
 * fields. Each load method is first called with recall false and, if its setup throws, hands off
 * to the other source with recall true, which ends the chain. The static fields hold the current
 * banner, container and interstitial for every instance until onDestroy destroys and clears them.
 */
package uyg.namazduavesurelerfree.activty;

import adrequest.AdRequestConfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.UpArrowListener;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.tabs.TabLayout;
import com.mobilrek.ads.Banner;

import adloader.AdUnitLoader;

import listener.InterstitialLoadListener;
import listener.FacebookBannerListener;
import listener.PageChangeListener;
import listener.MobilrekAdListener;

import adapter.DuaPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import prefs.PrefsHelper;

import uyg.namazduavesurelerfree.com.R;

public class Nmz_NamazKametTab extends BaseActivity {

    public ViewPager viewPager;
    /**
     * Being static, these four fields are shared by every instance of this class and survive the
     * activity until onDestroy resets them.
     */
    public static AdView adView;
    public static boolean activityDestroyed;
    public static LinearLayout adContainer;
    public static InterstitialAd interstitialAd;
    public AdUnitLoader adLoader = null;
    public boolean bannerTried = false;
    public boolean adViewTried = false;
    /**
     * These flags record which extra-ad path onCreate started; each fallback in loadInterstitialAd
     * and loadAdLoaderAd checks the other path's flag before switching.
     */
    public boolean loaderTried = false;
    public boolean interstitialTried = false;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display from sleeping while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.fragment_tab);
        try
        {
            // Landscape only when "ekran_yon" is stored as true; otherwise portrait, and any
            // exception leaves the orientation untouched.
            if(!PrefsHelper.getPrefs(Nmz_NamazKametTab.this).getBoolean("ekran_yon",false)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            else{
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
        catch (Exception e)
        {
        }

        ActivityHelper.setupToolbar(this, new UpArrowListener(this, 9));
        setToolbarTitle("Kâmet");
        viewPager = findViewById(R.id.view_pager);
        adContainer  = findViewById(R.id.reklam);
        LinearLayout buttonLayout_tmp =   findViewById(R.id.buttonLayout_tmp);
        // A false result from f() skips every ad request and collapses the ad container and button
        // row.
        if (!MainActivity.adManager.f())
        {
            adContainer.setVisibility(View.GONE);
            buttonLayout_tmp.setVisibility(View.GONE);
        }
        else {
            MainActivity.adManager.i("reklam_Nmz_NamazKametTab");
            // All four flags start false so that the fallbacks reflect only this pass.
            bannerTried = false;
            adViewTried = false;
            loaderTried = false;
            interstitialTried = false;
            // Overrides are applied in sequence, so the last matching line wins. For example, with
            // k "0" and m "0", randomAds goes to 1, then 0, then 2, and no banner is shown.
            long randomAds = MainActivity.adManager.roll("reklam_Nmz_NamazKametTab", 2L);
            if (MainActivity.adManager.k.equals("0")) { randomAds = 1; }
            if (MainActivity.adManager.m.equals("0")) { randomAds = 0; }
            if (MainActivity.adManager.k.equals("0") && MainActivity.adManager.m.equals("0")) { randomAds = 2; }
            if (MainActivity.adManager.k.equals("1") || MainActivity.adManager.m.equals("1"))
            {

            }
            if (randomAds == 0) {
                try {
                    bannerTried = true;
                    loadMobilrekBanner(false);
                } catch (Exception e) { }
            }
            else if (randomAds == 1) {   //Facebook
                adViewTried = true;
                loadFacebookBanner(false);
            }
            else
            {
                // Any pick other than 0 or 1 ends here, with no banner and the ad area collapsed.
                adContainer.setVisibility(View.GONE);
                buttonLayout_tmp.setVisibility(View.GONE);
            }
            // The extra ad gets its own roll, with l and n playing the role k and m play for the
            // banner.
            randomAds = MainActivity.adManager.roll("reklam_Nmz_NamazKametTab", 2L);
            if (MainActivity.adManager.l.equals("0")) { randomAds = 1; }
            if (MainActivity.adManager.n.equals("0")) { randomAds = 0; }
            if (MainActivity.adManager.l.equals("0") && MainActivity.adManager.n.equals("0")) { randomAds = 2; }
            if (randomAds == 0)
            {   //AdLoader
                try {
                    // The loader is requested only when c() is divisible by three; for example, 9
                    // loads it and 10 does not.
                    if (MainActivity.adManager.c("reklam_Nmz_NamazKametTab") % 3 == 0)
                    {
                        loaderTried = true;
                        loadAdLoaderAd(false);
                    }
                } catch (Exception e) {
                }
            }
            else if (randomAds == 1)
            {   //Facebook
                // The interstitial starts only when this roll returns 0; other results skip it.
                long max_interstitial = MainActivity.adManager.roll("reklam_Nmz_NamazKametTab", 5L);
                if (max_interstitial == 0) {
                    interstitialTried = true;
                    try {
                        loadInterstitialAd(false);
                    } catch (Exception e) {}
                }
            }
        }

        DuaPagerAdapter adapter = new DuaPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new PageChangeListener(this,3));

        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        // Tabs are built from the adapter pages, so the adapter is set before this call.
        tabs.setupWithViewPager(viewPager);
        try {
            // Restores the page saved under this class name in "Settings", defaulting to 0; on any
            // failure the pager stays on its first page.
            SharedPreferences m = getSharedPreferences("Settings", Context.MODE_PRIVATE);
            int secilen =  m.getInt("Nmz_NamazKametTab",0);
            viewPager.setCurrentItem(secilen);
        } catch (Exception e)
        {

        }
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Inflates the shared tab menu but hides its tablo item on this screen; returning true
        // makes the menu display.
        getMenuInflater().inflate(R.menu.menutabnamaz, menu);
        MenuItem set = menu.findItem(R.id.tablo);
        set.setVisible(false);
        return true;
    }

    @Override
    public final void onDestroy() {
        // Set before the ads are released; since the field is static it stays true afterwards.
        activityDestroyed = true;
        adContainer = null;
        // Clearing the static banner releases the view made for this activity, and the swallowed
        // exceptions let super.onDestroy still run.
        try {
            if (adView != null) {
                adView.destroy();
            }
            adView = null;
        } catch (Exception e) {
        }
        try {
            if (interstitialAd != null) {
                interstitialAd.destroy();
                interstitialAd = null;
            }
        } catch (Exception e){}
        super.onDestroy();
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:
                // The toolbar home arrow closes the screen; other items go to the superclass.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    public final void loadFacebookBanner(boolean recall)
    {
        try {

            // Creates a 50-dp Facebook banner, replaces whatever adContainer holds, and sends the
            // request; FacebookBannerListener gets the result later.
            adView = new AdView(Nmz_NamazKametTab.this, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID",AdSize.BANNER_HEIGHT_50);
            adContainer.removeAllViews();
            adContainer.addView(adView);
            AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID_HASH");
            FacebookBannerListener listener = new FacebookBannerListener(this, recall, 5);
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
        }
        catch (Exception e)
        {
            // A setup exception always moves to the Mobilrek banner with recall true.
            loadMobilrekBanner(true);
        }
    }

    public final void loadMobilrekBanner(boolean recall)
    {
        try {
            final Banner banner = new Banner(this);
            List<String> testDevices = new ArrayList<>();
            List<String> nativeadTimerList = new ArrayList<>();
            testDevices.add("YOUR_TEST_DEVICE_ID");// yourTestdeviceIds here
            List<String> testDeviceList = new ArrayList<>();
            testDeviceList.clear();
            testDeviceList.addAll(testDevices);
            AdRequestConfig requestConfig = new AdRequestConfig("000000000000001_000000000000021", testDeviceList);
            banner.setBannerAdListener(new MobilrekAdListener(this, recall, 0));
            banner.b(requestConfig);/*Banner Load*/
            adContainer.removeAllViews();
            adContainer.addView(banner);/*Banner view*/
        }
        catch (Exception e)
        {
            // Only a first attempt falls back. Mobilrek(false) failing leads to Facebook(true),
            // whose own failure calls Mobilrek(true), and that stops here because recall is true.
            if (!recall) {
                loadFacebookBanner(true);
            }
        }
    }
    public final void loadInterstitialAd(boolean recall)
    {
        try {
            interstitialAd = new com.facebook.ads.InterstitialAd(this, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
            AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID_HASH");
            InterstitialLoadListener adListener = new InterstitialLoadListener(this, recall, 5);
            InterstitialAd interstitialAd_tmp = interstitialAd;
            interstitialAd_tmp.loadAd(interstitialAd_tmp.buildLoadAdConfig().withAdListener(adListener).build());
        }
        catch (Exception e)
        {
            // Switches to the loader only if loaderTried is already set and this call is not
            // itself a fallback.
            if (loaderTried)
            {
                if (!recall) {
                    loadAdLoaderAd(true);
                }
            }
        }
    }
    public final void loadAdLoaderAd(boolean recall)
    {
        try
        {
            adLoader = new AdUnitLoader(this);
            List<String> testDevices = new ArrayList<>();
            List<String> nativeadTimerList = new ArrayList<>();
            testDevices.add("YOUR_TEST_DEVICE_ID");// yourTestdeviceIds here
            List<String> testDeviceList = new ArrayList<>();
            testDeviceList.clear();
            testDeviceList.addAll(testDevices);
            AdRequestConfig requestConfig = new AdRequestConfig("000000000000001_000000000000022", testDeviceList);
            // This loader, built with the config and MobilrekAdListener, replaces the one created
            // at the top of the method in adLoader.
            adLoader = new AdUnitLoader(this, requestConfig,new MobilrekAdListener(this, recall, 1));
        }
        catch (Exception e)
        {
            // Tries the interstitial once with recall true, and only when interstitialTried is
            // set, so the two methods cannot bounce more than once.
            if (interstitialTried)
            {
                if (!recall)
                {
                    try {
                        loadInterstitialAd(true);
                    } catch (Exception e1) { }
                }

            }
        }
    }
}
