/*
 * Exercises the ad handling of the prayer screens. Each test changes AdManager's static switches
 * and random source, opens a screen from MainActivity, then inspects the banner strip, the loader
 * and interstitial flags, and the static ad fields the screen keeps. This state is static and
 * outlives each test. The @After hook therefore puts every field back to its starting value, and
 * no test depends on the order in which the tests run.
 */
package uyg.namazduavesurelerfree.activty;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.exoplayer2.ui.AdManager;
import com.mobilrek.ads.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Random;

import listener.InterstitialLoadListener;
import listener.MobilrekAdListener;
import uyg.namazduavesurelerfree.com.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static uyg.namazduavesurelerfree.AppTestHelper.follow;
import static uyg.namazduavesurelerfree.AppTestHelper.idle;
import static uyg.namazduavesurelerfree.AppTestHelper.startMain;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Resets everything the tests change: the enable flag, the four override strings back to "1",
     * the visit map, an unseeded Random in place of any fixed roll, and the destroyed flag that
     * tearing down NSUEzanDuasi sets.
     */
    @After
    public void restoreAdManager() {
        AdManager.adsEnabled = true;
        AdManager.k = AdManager.l = AdManager.m = AdManager.n = "1";
        AdManager.visits.clear();
        AdManager.random = new Random();
        NSUEzanDuasi.destroyed = false;
    }

    /**
     * Clicks the button on a fresh MainActivity and builds the activity it launched. The generic
     * return type lets callers assign the result to the concrete screen class without a cast.
     */
    private static <T extends Activity> T open(int button) throws Exception {
        MainActivity main = startMain();
        main.findViewById(button).performClick();
        return follow(main);
    }

    /**
     * The view with id reklam is the strip that holds the banner.
     */
    private static LinearLayout strip(Activity screen) {
        return screen.findViewById(R.id.reklam);
    }

    /** Makes every roll of AdManager.roll come out as the given number. */
    private static void roll(int value) {
        // nextInt ignores its bound and always returns the fixed value, so every roll AdManager
        // makes through this field is deterministic.
        AdManager.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return value;
            }
        };
    }

    @Test
    public void failedBannerFallsBackToTheOtherNetworkOnceThenHidesTheStrip() throws Exception {
        // With k at "0" the strip ends up holding a Banner and hidden. The next case, with k back
        // at "1" and m at "0", ends with an AdView and is hidden too. The class of the child shows
        // which banner type was loaded last.
        AdManager.k = "0";
        NSUNamazRekatlarTab facebookFirst = open(R.id.btn_namazlar);
        assertTrue(strip(facebookFirst).getChildAt(0) instanceof Banner);
        assertEquals(View.GONE, strip(facebookFirst).getVisibility());

        AdManager.k = "1";
        AdManager.m = "0";
        NSUNamazTesbihatTab mobilrekFirst = open(R.id.btn_tesbihat);
        assertTrue(strip(mobilrekFirst).getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, strip(mobilrekFirst).getVisibility());
    }

    @Test
    public void adsOffLoadNothingAndHideTheAdRows() throws Exception {
        // With ads disabled, the strip and the buttonLayout_tmp row are both GONE and no view is
        // ever added to the strip.
        AdManager.adsEnabled = false;
        NSUEzanDuasi screen = open(R.id.btn_ezandua);
        assertEquals(View.GONE, strip(screen).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.buttonLayout_tmp).getVisibility());
        assertEquals(0, strip(screen).getChildCount());
        // The key is "reklam_" followed by the screen's simple class name, the same form the visit
        // test uses.
        assertEquals(0, AdManager.c("reklam_NSUEzanDuasi"));
    }

    @Test
    public void bothOverridesOffLoadNoBannerAndNoFullScreenAd() throws Exception {
        // roll(0) makes every random pick come out zero, so only the four "0" strings can keep the
        // banner and both full-screen paths from being tried.
        roll(0);
        AdManager.k = AdManager.m = AdManager.l = AdManager.n = "0";
        Nmz_NamazKametTab screen = open(R.id.btn_kamet);
        assertEquals(0, strip(screen).getChildCount());
        assertEquals(View.GONE, strip(screen).getVisibility());
        assertFalse(screen.loaderTried || screen.interstitialTried);
    }

    @Test
    public void nativeLoaderIsTriedOnEveryThirdVisitOnly() throws Exception {
        AdManager.n = "0";
        // Index 0 is unused, so tried[visit] lines up with visits 1 to 3.
        boolean[] tried = new boolean[4];
        for (int visit = 1; visit <= 3; visit++) {
            tried[visit] = ((NSUNamazRekatlarTab) open(R.id.btn_namazlar)).adLoaderUsed;
        }
        // Only the third opening sets adLoaderUsed. The visit map was cleared by @After, so the
        // count of 3 comes from these three openings alone.
        assertFalse(tried[1] || tried[2]);
        assertTrue(tried[3]);
        assertEquals(3, AdManager.c("reklam_NSUNamazRekatlarTab"));
    }

    @Test
    public void interstitialIsTriedOnlyWhenTheRollOfFiveIsZero() throws Exception {
        AdManager.l = "0";
        // roll(1) gives a nonzero pick, so no interstitial is used. roll(0) then makes the screen
        // use one and leaves NSUEzanDuasi's static interstitialAd set.
        roll(1);
        assertFalse(((NSUEzanDuasi) open(R.id.btn_ezan)).interstitialUsed);
        roll(0);
        assertTrue(((NSUEzanDuasi) open(R.id.btn_ezan)).interstitialUsed);
        assertNotNull(NSUEzanDuasi.interstitialAd);
    }

    @Test
    public void failedNativeLoaderTriesTheInterstitialOnlyWhenItWasPicked() throws Exception {
        roll(0);
        NSUNamazTesbihatTab screen = open(R.id.btn_tesbihat);
        // Clears whatever the opening left in the static field, so each null check below reflects
        // only the listener calls that follow.
        NSUNamazTesbihatTab.interstitialAd = null;
        // The listener's failure callback is called directly. A call with false before
        // interstitialTried is set, or with true after it, leaves interstitialAd null. Only a call
        // with false after the flag is set creates one.
        new MobilrekAdListener(screen, false, 1).onAdFailed("Network Error");
        assertNull(NSUNamazTesbihatTab.interstitialAd);
        screen.interstitialTried = true;
        new MobilrekAdListener(screen, true, 1).onAdFailed("Network Error");
        assertNull(NSUNamazTesbihatTab.interstitialAd);
        new MobilrekAdListener(screen, false, 1).onAdFailed("Network Error");
        assertNotNull(NSUNamazTesbihatTab.interstitialAd);
    }

    @Test
    public void loadedInterstitialShowsOnlyUntilTheScreenIsDestroyedWhichClearsTheAds() throws Exception {
        MainActivity main = startMain();
        main.findViewById(R.id.btn_ezandua).performClick();
        // Builds NSUEzanDuasi through its own controller rather than follow, so the test can later
        // drive pause, stop and destroy on it.
        ActivityController<NSUEzanDuasi> controller = Robolectric.buildActivity(NSUEzanDuasi.class,
                org.robolectric.Shadows.shadowOf(main).getNextStartedActivity()).setup();
        idle(controller.get());
        int[] shown = {0};
        // The anonymous subclass counts calls to show() instead of displaying anything.
        InterstitialAd ad = new InterstitialAd(controller.get(), "placement") {
            @Override
            public boolean show() {
                shown[0]++;
                return true;
            }
        };
        NSUEzanDuasi.interstitialAd = ad;
        NSUEzanDuasi.adView = new AdView(controller.get(), "placement", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        // A load callback on a live screen shows the ad exactly once.
        new InterstitialLoadListener(controller.get(), false, 2).onAdLoaded(ad);
        assertEquals(1, shown[0]);

        // Tearing the screen down sets destroyed and nulls the static container, interstitial and
        // banner fields.
        controller.pause().stop().destroy();
        assertTrue(NSUEzanDuasi.destroyed);
        assertNull(NSUEzanDuasi.adContainer);
        assertNull(NSUEzanDuasi.interstitialAd);
        assertNull(NSUEzanDuasi.adView);
        // The ad is put back and a second load is fired, so the unchanged count comes from the
        // destroyed state, not from a null field.
        NSUEzanDuasi.interstitialAd = ad;
        new InterstitialLoadListener(controller.get(), false, 2).onAdLoaded(ad);
        assertEquals(1, shown[0]);
    }
}
