/*
 * Drives the settings fragment of MainActivity through its ListView and checks the effect of each
 * choice. Summaries follow the stored values, the background colour and text sizes are applied on
 * the prayer, kamet and dua pages, the download entries open the media manager, and the
 * orientation switch applies to the ad screens. Each choice is made through row clicks and the
 * latest alert dialog. Values are read back from PrefsHelper's preferences or from the screens
 * opened afterwards.
 */
package uyg.namazduavesurelerfree.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import prefs.PrefsHelper;
import uyg.namazduavesurelerfree.activty.MainActivity;
import uyg.namazduavesurelerfree.activty.TranslationManagerActivity;
import uyg.namazduavesurelerfree.com.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static uyg.namazduavesurelerfree.AppTestHelper.follow;
import static uyg.namazduavesurelerfree.AppTestHelper.idle;
import static uyg.namazduavesurelerfree.AppTestHelper.startMain;
import static uyg.namazduavesurelerfree.AppTestHelper.tapDua;
import static uyg.namazduavesurelerfree.AppTestHelper.waitForRows;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The keys in the order the settings list shows them. A key's index here is used as its row
     * position, so the helpers depend on this order.
     */
    private static final String[] KEYS = {"arkaplan", "txtSize", "txtSize_arapca", "seshiz", "sesvhiz", "ekran_yon",
            "dosya_indir", "vdosya_indir", "version"};

    private static ListView openSettings(MainActivity main) {
        main.findViewById(R.id.btn_ayarlar).performClick();
        // Runs the looper so the fragment transaction commits before the fragment is looked up in
        // fragment_container.
        idle(main);
        return ((NSUHakkinda) main.getFragmentManager().findFragmentById(R.id.fragment_container)).listView;
    }

    private static String summary(ListView list, String key) {
        int position = java.util.Arrays.asList(KEYS).indexOf(key);
        // text2 of a preference row holds its summary.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(android.R.id.text2)).getText().toString();
    }

    /** Taps the preference of the key and, for an editor with a list, picks the entry. */
    private static void choose(ListView list, String key, int entry) {
        list.performItemClick(null, java.util.Arrays.asList(KEYS).indexOf(key), 0);
        // An entry of -1 is for preferences that open no list dialog, such as the switch and the
        // download entries.
        if (entry >= 0) {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(entry);
        }
    }

    private static Activity open(MainActivity main, int button) throws Exception {
        main.findViewById(button).performClick();
        return follow(main);
    }

    private static int background(View view) {
        // Only plain colour backgrounds work here. A background of another drawable type throws
        // ClassCastException.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void settingsShowTheSummariesThatTheCodeSets() {
        ListView list = openSettings(startMain());
        assertEquals("Kahverengi", summary(list, "arkaplan"));
        assertEquals("Yazı Boyutu 20", summary(list, "txtSize"));
        assertEquals("Yazı Boyutu 40", summary(list, "txtSize_arapca"));
        assertEquals("Normal", summary(list, "seshiz"));
        assertEquals("Normal", summary(list, "sesvhiz"));
        assertEquals("1.0", summary(list, "version"));
    }

    @Test
    public void storedValuesPickTheSummariesOneBased() {
        MainActivity main = startMain();
        // Stored values are one-based: "1" gives the slowest speed label and "7" the fastest.
        PrefsHelper.getPrefs(main).edit().putString("arkaplan", "5").putString("seshiz", "1").putString("sesvhiz", "7").apply();
        ListView list = openSettings(main);
        assertEquals("Turuncu", summary(list, "arkaplan"));
        assertEquals("Çok yavaş", summary(list, "seshiz"));
        assertEquals("Çok hızlı", summary(list, "sesvhiz"));
    }

    @Test
    public void blackBackgroundIsSavedAndUsedOnEveryPage() throws Exception {
        MainActivity main = startMain();
        // Picking dialog entry 2 saves the one-based "3". Saving also starts
        // TranslationManagerActivity.
        choose(openSettings(main), "arkaplan", 2);
        assertEquals("3", PrefsHelper.getPrefs(main).getString("arkaplan", null));
        Intent changed = shadowOf(main).getNextStartedActivity();
        assertEquals(TranslationManagerActivity.class.getName(), changed.getComponent().getClassName());

        // Theme 3 means the page_background3 background with page_background1 text on the prayer
        // and kamet screens and on dua pages.
        int black = main.getColor(R.color.page_background3);
        int white = main.getColor(R.color.page_background1);
        Activity prayer = open(main, R.id.btn_namazlar);
        assertEquals(black, background(prayer.findViewById(R.id.LLayout)));
        assertEquals(white, ((TextView) prayer.findViewById(R.id.txtDua)).getCurrentTextColor());
        Activity kamet = open(main, R.id.btn_kamet);
        assertEquals(black, background(kamet.findViewById(R.id.LLayout)));
        assertEquals(white, ((TextView) kamet.findViewById(R.id.txtDua)).getCurrentTextColor());

        main.findViewById(R.id.btn_dualar).performClick();
        idle(main);
        tapDua(main, 1, 8);
        Activity page = follow(main);
        waitForRows(page);
        assertEquals(black, background(page.findViewById(R.id.rlt_ana)));
        ListView rows = page.findViewById(R.id.list);
        // Row 1 is verse 1, after the basmala, and its selector is row_selector3, numbered like
        // the stored value.
        View row = rows.getAdapter().getView(1, null, rows);
        assertEquals(R.drawable.row_selector3, shadowOf(row.getBackground()).getCreatedFromResId());
        assertEquals(white, ((TextView) row.findViewById(R.id.txt_ayetarapca)).getCurrentTextColor());
    }

    @Test
    public void themeNumbersOutsideOneToSixLeaveTheColours() throws Exception {
        MainActivity main = startMain();
        // 7 is outside 1 to 6, so the layout keeps a null background and the colour summary is
        // empty.
        PrefsHelper.getPrefs(main).edit().putString("arkaplan", "7").apply();
        Activity prayer = open(main, R.id.btn_namazlar);
        assertNull(prayer.findViewById(R.id.LLayout).getBackground());
        assertEquals("", summary(openSettings(main), "arkaplan"));
    }

    @Test
    public void textSizesAreSavedAsIntsAndUsedByPrayerDuaAndKametTexts() throws Exception {
        MainActivity main = startMain();
        ListView list = openSettings(main);
        // Entry 5 saves 28 and entry 9 saves 48, stored as ints rather than strings.
        choose(list, "txtSize", 5);
        choose(list, "txtSize_arapca", 9);
        assertEquals(28, PrefsHelper.getPrefs(main).getInt("txtSize", 0));
        assertEquals(48, PrefsHelper.getPrefs(main).getInt("txtSize_arapca", 0));

        // 28 applies to txtDua on the prayer and kamet screens and to transliteration rows. 48
        // applies to the kamet Arabic text and to Arabic verse rows.
        Activity prayer = open(main, R.id.btn_namazlar);
        assertEquals(28f, ((TextView) prayer.findViewById(R.id.txtDua)).getTextSize(), 0.01f);
        Activity kamet = open(main, R.id.btn_kamet);
        assertEquals(28f, ((TextView) kamet.findViewById(R.id.txtDua)).getTextSize(), 0.01f);
        assertEquals(48f, ((TextView) kamet.findViewById(R.id.txtDua_arapca)).getTextSize(), 0.01f);

        main.findViewById(R.id.btn_dualar).performClick();
        idle(main);
        tapDua(main, 1, 8);
        Activity page = follow(main);
        waitForRows(page);
        ListView rows = page.findViewById(R.id.list);
        assertEquals(48f, ((TextView) rows.getAdapter().getView(1, null, rows).findViewById(R.id.txt_ayetarapca)).getTextSize(), 0.01f);
        ((ViewGroup) page.findViewById(R.id.tabs)).getChildAt(1).performClick();
        waitForRows(page);
        rows = page.findViewById(R.id.list);
        assertEquals(28f, ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.txt_ayetarapca)).getTextSize(), 0.01f);
    }

    @Test
    public void downloadEntriesOpenTheManagerForSoundAndVideo() throws Exception {
        MainActivity main = startMain();
        ListView list = openSettings(main);
        // The fragment starts the manager from MainActivity, so follow reads it from main. The
        // static mediaType is 0 for sound and 1 for video.
        choose(list, "dosya_indir", -1);
        assertEquals("Ses Dosyaları", follow(main).getTitle());
        assertEquals(0, TranslationManagerActivity.mediaType);
        choose(list, "vdosya_indir", -1);
        assertEquals("Video Dosyaları", follow(main).getTitle());
        assertEquals(1, TranslationManagerActivity.mediaType);
    }

    @Test
    public void orientationSwitchTurnsTheAdScreensToLandscapeAndBack() throws Exception {
        MainActivity main = startMain();
        ListView list = openSettings(main);
        // The first tap turns the switch on ("Açık") and the four ad screens request landscape.
        // The second tap turns them back to portrait. Every open builds a new activity, so the
        // orientation is read when each screen is created.
        choose(list, "ekran_yon", -1);
        assertEquals("Açık", summary(list, "ekran_yon"));
        int[] screens = {R.id.btn_namazlar, R.id.btn_tesbihat, R.id.btn_kamet, R.id.btn_ezandua};
        for (int screen : screens) {
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, open(main, screen).getRequestedOrientation());
        }
        choose(list, "ekran_yon", -1);
        for (int screen : screens) {
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, open(main, screen).getRequestedOrientation());
        }
    }
}
