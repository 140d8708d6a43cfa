/*
 * Checks the prayer screens that MainActivity's buttons open. The rekat tabs remember the chosen
 * page in the Settings preferences, and the table image can be dragged and pinch-zoomed. The menu
 * share and long-press share produce a clipboard copy and a chooser. The kamet and web pages load
 * their content, and both the up arrow and the home item close each screen. Every screen is
 * reached by clicking its button on a new MainActivity and building the activity that started.
 */
package uyg.namazduavesurelerfree.activty;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uyg.namazduavesurelerfree.com.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uyg.namazduavesurelerfree.AppTestHelper.follow;
import static uyg.namazduavesurelerfree.AppTestHelper.idle;
import static uyg.namazduavesurelerfree.AppTestHelper.startMain;
import static uyg.namazduavesurelerfree.AppTestHelper.tapDua;
import static uyg.namazduavesurelerfree.AppTestHelper.touch;

@RunWith(RobolectricTestRunner.class)
public class PrayerScreensTest {
    private static <T extends Activity> T openFromMain(int button) throws Exception {
        MainActivity main = startMain();
        main.findViewById(button).performClick();
        return follow(main);
    }

    private static String pageText(Activity screen) {
        return ((TextView) screen.findViewById(R.id.txtDua)).getText().toString();
    }

    /** Checks the clipboard and the share chooser that the screen has just opened. */
    private static void assertShared(Activity screen, String text, String subject) {
        assertEquals(text, ((ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        // getNextStartedActivity removes the intent it returns, so two calls in a row check two
        // separate shares.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(subject, send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void prayersShowFourTabsAndRememberTheChosenOne() throws Exception {
        // Tabs 0 to 3 are the four prayers, and clicking a tab swaps txtDua right away.
        NSUNamazRekatlarTab prayers = openFromMain(R.id.btn_namazlar);
        ViewGroup tabs = prayers.findViewById(R.id.tabs);
        String[] titles = {"Sabah", "Öğle", "İkindi", "Akşam"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText());
        }
        assertTrue(pageText(prayers).startsWith("\nSabah Namazı (4 Rekat)"));
        tabs.getChildAt(3).performClick();
        assertTrue(pageText(prayers).startsWith("\nAkşam Namazı (5 Rekat)"));
        // Leaving tab 2 selected makes the next screen open on İkindi with tab 2 selected. The
        // Settings preferences store 2 under the screen's class name.
        tabs.getChildAt(2).performClick();

        NSUNamazRekatlarTab again = openFromMain(R.id.btn_namazlar);
        assertTrue(pageText(again).startsWith("\nİkindi Namazı"));
        assertTrue(((ViewGroup) again.findViewById(R.id.tabs)).getChildAt(2).isSelected());
        assertEquals(2, again.getSharedPreferences("Settings", 0).getInt("NSUNamazRekatlarTab", -1));
    }

    @Test
    public void shareItemAndLongPressShareThePrayerText() throws Exception {
        // The menu share and the text long press both copy the page text and use the prayer title
        // plus "Paylaşım" as subject. They append different fixed suffixes.
        NSUNamazRekatlarTab prayers = openFromMain(R.id.btn_namazlar);
        ((ViewGroup) prayers.findViewById(R.id.tabs)).getChildAt(2).performClick();
        String text = pageText(prayers);
        shadowOf(prayers).clickMenuItem(R.id.share);
        assertShared(prayers, text + "\n\nSample Apps  contact@sample-apps.example", "İkindi Namazı Paylaşım");
        prayers.findViewById(R.id.txtDua).performLongClick();
        assertShared(prayers, text + "\n\nAcme Studio  contact@acme.example", "İkindi Namazı Paylaşım");
    }

    @Test
    public void tabloItemOpensTheTableThatDragsAndZooms() throws Exception {
        NSUNamazRekatlarTab prayers = openFromMain(R.id.btn_namazlar);
        shadowOf(prayers).clickMenuItem(R.id.tablo);
        NSUNamazTablo table = follow(prayers);
        assertEquals("Namaz Tablosu", table.getTitle());
        ImageView image = table.findViewById(R.id.imgDua);
        float[] values = new float[9];
        // The drag is measured from the down point: moving from (100,200) to (130,180) gives a
        // translation of 30 and -20.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 200));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 130, 180));
        image.getImageMatrix().getValues(values);
        assertEquals(30f, values[Matrix.MTRANS_X], 0.01f);
        assertEquals(-20f, values[Matrix.MTRANS_Y], 0.01f);
        // The second move to (150,250) gives 150 - 100 = 50, not 30 + 50. Each move is taken from
        // the down point, not added to the last one.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 150, 250));
        image.getImageMatrix().getValues(values);
        assertEquals(50f, values[Matrix.MTRANS_X], 0.01f);

        // A second pointer at (100,0), with the first at (0,0), sets a spacing of 100. Moving it
        // to 150 scales by 150 / 100 = 1.5 on both axes.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 0, 100, 0));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 0, 150, 0));
        image.getImageMatrix().getValues(values);
        assertEquals(1.5f, values[Matrix.MSCALE_X], 0.001f);
        assertEquals(1.5f, values[Matrix.MSCALE_Y], 0.001f);
        // Squeezing the spacing to 5 leaves the scale at 1.5, so a spread this small is not
        // applied.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 0, 5, 0));
        image.getImageMatrix().getValues(values);
        assertEquals(1.5f, values[Matrix.MSCALE_X], 0.001f);
    }

    @Test
    public void tesbihatLoadsItsPage() throws Exception {
        NSUNamazTesbihatTab tesbihat = openFromMain(R.id.btn_tesbihat);
        assertEquals("Tesbihat", tesbihat.getTitle());
        // The tesbihat screen's web view ends on the aksam.htm asset.
        assertEquals("file:///android_asset/aksam.htm", shadowOf((WebView) tesbihat.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void eachTabScreenSavesItsPageUnderItsOwnKey() throws Exception {
        NSUNamazTesbihatTab tesbihat = openFromMain(R.id.btn_tesbihat);
        String[] keys = {"NSUNamazRekatlarTab", "NSUNamazTesbihatTab", "Nmz_NamazKametTab"};
        // The listener's code picks the key: 1 is NSUNamazRekatlarTab, 2 is NSUNamazTesbihatTab
        // and 3 is Nmz_NamazKametTab. Selecting page code + 4 stores that page, so code 2 stores
        // 6.
        for (int code = 1; code <= 3; code++) {
            new listener.PageChangeListener(tesbihat, code).onPageSelected(code + 4);
            assertEquals(code + 4, tesbihat.getSharedPreferences("Settings", 0).getInt(keys[code - 1], -1));
        }
    }

    @Test
    public void kametShowsArabicInTheAssetFontAndSharesTheTransliteration() throws Exception {
        // The Arabic text must use a typeface loaded from the assets, which is checked only as
        // differing from the default. The tablo item is hidden on this screen, and sharing copies
        // txtDua, the transliteration, with the kamet subject.
        Nmz_NamazKametTab kamet = openFromMain(R.id.btn_kamet);
        TextView arabic = kamet.findViewById(R.id.txtDua_arapca);
        assertTrue(arabic.getText().toString().startsWith("\u0627\u064e\u0644\u0644\u0651\u0670\u0647\u064f"));
        assertNotEquals(Typeface.DEFAULT, arabic.getTypeface());
        assertTrue(pageText(kamet).startsWith("\nAllahü ekber,Allahü ekber\n"));
        assertFalse(((Toolbar) kamet.findViewById(R.id.toolbar)).getMenu().findItem(R.id.tablo).isVisible());
        shadowOf(kamet).clickMenuItem(R.id.share);
        assertShared(kamet, pageText(kamet) + "\n\nAcme Studio  contact@acme.example", "Şafi Kâmet Paylaşım");
    }

    @Test
    public void ezanDuasiAndEzanShowTheirPages() throws Exception {
        NSUEzanDuasi dua = openFromMain(R.id.btn_ezandua);
        assertEquals("Ezan Duası", dua.getTitle());
        // The same activity class serves both buttons and loads a different asset page and title
        // for each.
        assertEquals("file:///android_asset/ezandua.html", shadowOf((WebView) dua.findViewById(R.id.web)).getLastLoadedUrl());
        NSUEzanDuasi ezan = openFromMain(R.id.btn_ezan);
        assertEquals("Ezan", ezan.getTitle());
        assertEquals("file:///android_asset/ezan.html", shadowOf((WebView) ezan.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void upArrowAndHomeItemCloseTheScreens() throws Exception {
        int[] buttons = {R.id.btn_namazlar, R.id.btn_tesbihat, R.id.btn_kamet, R.id.btn_ezan};
        for (int button : buttons) {
            Activity screen = openFromMain(button);
            Toolbar toolbar = screen.findViewById(R.id.toolbar);
            // The toolbar's up arrow is an ImageButton child, so every such child is clicked.
            // Sending android.R.id.home as a menu item is checked on a second screen, and both
            // paths must finish the screen.
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                    toolbar.getChildAt(i).performClick();
                }
            }
            assertTrue(screen.isFinishing());
            Activity other = openFromMain(button);
            shadowOf(other).clickMenuItem(android.R.id.home);
            assertTrue(other.isFinishing());
        }
    }

    @Test
    public void longPressOnTheExplanationSharesIt() throws Exception {
        MainActivity main = startMain();
        tapDua(main, 1, 8);
        Dua_AltTab2 page = follow(main);
        ((ViewGroup) page.findViewById(R.id.tabs)).getChildAt(3).performClick();
        idle(page);
        page.findViewById(R.id.txtDua).performLongClick();
        assertShared(page, pageText(page) + "\n\nAcme Studio  contact@acme.example", "İhlâs Sûresi Açıklama Paylaşım");
    }
}
