/*
 * Opens dua pages from the main list and checks each of the four tabs. The three verse tabs
 * (Arabic, transliteration, meal) fill a ListView whose rows are read back as a label and a text,
 * and the fourth tab shows the explanation in txtDua. Further tests cover verse numbering with and
 * without a basmala row, long-press copying and sharing, and the DuaNo extra that a tap on a list
 * entry sends.
 */
package uyg.namazduavesurelerfree.activty;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import uyg.namazduavesurelerfree.com.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uyg.namazduavesurelerfree.AppTestHelper.follow;
import static uyg.namazduavesurelerfree.AppTestHelper.idle;
import static uyg.namazduavesurelerfree.AppTestHelper.startMain;
import static uyg.namazduavesurelerfree.AppTestHelper.tapDua;
import static uyg.namazduavesurelerfree.AppTestHelper.waitForRows;

@RunWith(RobolectricTestRunner.class)
public class DuaPagesTest {
    /** Taps an entry of the dua list and opens its page. */
    private static Dua_AltTab2 open(int group, int child) throws Exception {
        MainActivity main = startMain();
        tapDua(main, group, child);
        return follow(main);
    }

    /**
     * Tabs 0 to 2 fill the verse list asynchronously, so the helper waits for rows. Tab 3 shows
     * only the explanation text, so there is nothing to wait for.
     */
    private static void tab(Dua_AltTab2 page, int tab) throws InterruptedException {
        ((android.view.ViewGroup) page.findViewById(R.id.tabs)).getChildAt(tab).performClick();
        idle(page);
        if (tab < 3) {
            waitForRows(page);
        }
    }

    /** The label (null when hidden) and text of each row of the shown verse tab. */
    private static List<String[]> rows(Activity page) {
        ListView list = page.findViewById(R.id.list);
        List<String[]> rows = new ArrayList<>();
        // Checking for a null adapter lets a tab with no verses yield an empty list instead of
        // throwing. getView with a null convertView inflates a fresh row each time.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView label = row.findViewById(R.id.txt_ayet);
            rows.add(new String[] {label.getVisibility() == View.VISIBLE ? label.getText().toString() : null,
                    ((TextView) row.findViewById(R.id.txt_ayetarapca)).getText().toString()});
        }
        return rows;
    }

    private static String aboutText(Dua_AltTab2 page) throws InterruptedException {
        // Leaves the page on tab 3, so any later row lookup must switch tabs first.
        tab(page, 3);
        return ((TextView) page.findViewById(R.id.txtDua)).getText().toString();
    }

    @Test
    public void ihlasShowsBasmalaNumberedVersesTransliterationMealAndExplanation() throws Exception {
        // Group 1, child 8 opens İhlâs. The Arabic tab has five rows: the unlabelled basmala, then
        // verses 1 to 4, so row n is verse n. The transliteration and meal tabs have no basmala,
        // so row 3 there is verse 4.
        Dua_AltTab2 page = open(1, 8);
        assertEquals("İhlâs Sûresi", page.getTitle());
        tab(page, 0);
        List<String[]> arabic = rows(page);
        assertEquals(5, arabic.size());
        assertNull(arabic.get(0)[0]);
        assertTrue(arabic.get(0)[1].startsWith("بِسْمِ"));
        assertEquals("1. Ayet", arabic.get(1)[0]);
        assertTrue(arabic.get(1)[1].endsWith("\ufd3f\u0661\ufd3e"));
        assertEquals("4. Ayet", arabic.get(4)[0]);
        tab(page, 1);
        assertEquals(4, rows(page).size());
        assertEquals("Qul huwa Allahu ahadun", rows(page).get(0)[1]);
        tab(page, 2);
        assertEquals("De ki: O Allah bir tektir", rows(page).get(0)[1]);
        assertEquals("4. Ayet", rows(page).get(3)[0]);
        assertTrue(aboutText(page).startsWith("\nHz. Peygamber bu sûrenin önemi ve fazileti hakkında"));
    }

    @Test
    public void passagesReadTheirAyahsWithoutBasmala() throws Exception {
        // Passages in group 2 have no basmala row, so their labels start at the passage's own
        // first verse: 255 for the single-row passage at child 1, 22 for the three-row passage at
        // child 3.
        Dua_AltTab2 kursi = open(2, 1);
        tab(kursi, 0);
        assertEquals(1, rows(kursi).size());
        assertEquals("255. Ayet", rows(kursi).get(0)[0]);
        assertTrue(rows(kursi).get(0)[1].endsWith("﴿٢٥٥﴾"));
        Dua_AltTab2 huvallahu = open(2, 3);
        tab(huvallahu, 2);
        assertEquals(3, rows(huvallahu).size());
        assertEquals("22. Ayet", rows(huvallahu).get(0)[0]);
        Dua_AltTab2 elifLamMim = open(2, 0);
        tab(elifLamMim, 0);
        assertEquals(5, rows(elifLamMim).size());
        assertEquals("1. Ayet", rows(elifLamMim).get(0)[0]);
    }

    @Test
    public void duaWithoutVersesShowsEmptyTextAndItsExplanation() throws Exception {
        // Child 0 of group 0 has no verses. Every verse tab leaves the list empty and shows
        // txt_empty, while tab 3 still has its explanation.
        Dua_AltTab2 page = open(0, 0);
        for (int tab = 0; tab < 3; tab++) {
            tab(page, tab);
            assertEquals(View.VISIBLE, page.findViewById(R.id.txt_empty).getVisibility());
            assertTrue(rows(page).isEmpty());
        }
        assertTrue(aboutText(page).startsWith("Sübhaneke (seni noksan sıfatlardan tenzih ederim)"));
    }

    @Test
    public void longPressOnAVerseCopiesAndSharesItButNotTheBasmala() throws Exception {
        Dua_AltTab2 page = open(1, 8);
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        for (int tab = 0; tab < 3; tab++) {
            tab(page, tab);
            ListView list = page.findViewById(R.id.list);
            // Calls the listener directly with a null view, so the handler has to work from the
            // position alone.
            list.getOnItemLongClickListener().onItemLongClick(list, null, 2, 0);
            // Position 2 is verse 2 on the Arabic tab, because the basmala sits at 0, and verse 3
            // on the other tabs. The copied text is the title, the verse label, the row text and a
            // fixed suffix. The same string is sent as the share extra.
            assertEquals("İhlâs Sûresi " + (tab == 0 ? 2 : 3) + ". Ayet\n\n" + rows(page).get(2)[1]
                    + "\n\nAcme Studio  contact@acme.example", clipboard.getText().toString());
            Intent chooser = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(clipboard.getText().toString(), send.getStringExtra(Intent.EXTRA_TEXT));
        }
        tab(page, 0);
        ListView list = page.findViewById(R.id.list);
        // A long press on the basmala row returns false and starts no chooser.
        assertFalse(list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0));
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void childTapSendsTheOrderAndAddsOneHundredNinetyInTheThirdSection() throws Exception {
        MainActivity main = startMain();
        // Each row is group, child and expected DuaNo. Group 0 sends the child index (7 gives 7).
        // Group 1 continues after group 0's eight entries (25 gives 8 + 25 = 33). Group 2 adds 190
        // (3 gives 193).
        int[][] taps = {{0, 7, 7}, {1, 25, 33}, {2, 0, 190}, {2, 3, 193}};
        for (int[] tap : taps) {
            tapDua(main, tap[0], tap[1]);
            // The -1 default makes a missing extra fail the comparison instead of reading as 0.
            assertEquals(tap[2], shadowOf(main).getNextStartedActivity().getLongExtra("DuaNo", -1));
        }
    }
}
