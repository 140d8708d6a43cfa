/*
 * Checks the expandable dua list on MainActivity. The three groups show labels without their
 * prefix keys, and collapsed groups are remembered. The toolbar search filters titles by a query
 * that ignores case and circumflexes. A madhab radio choice persists, and tapping the title opens
 * the reading-order image that drags and zooms.
 */
package uyg.namazduavesurelerfree.fragment;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uyg.namazduavesurelerfree.activty.MainActivity;
import uyg.namazduavesurelerfree.activty.NSUDuaOkumaSirasi;
import uyg.namazduavesurelerfree.com.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static uyg.namazduavesurelerfree.AppTestHelper.follow;
import static uyg.namazduavesurelerfree.AppTestHelper.startMain;
import static uyg.namazduavesurelerfree.AppTestHelper.touch;

@RunWith(RobolectricTestRunner.class)
public class DuaListTest {
    private static ExpandableListView list(MainActivity main) {
        return main.findViewById(R.id.ExpandableListView01);
    }

    private static String shown(MainActivity main, int group, int child) {
        ExpandableListView list = list(main);
        // getChildView with a null convertView inflates a fresh TextView, so the text is what the
        // adapter binds, independent of scrolling.
        return ((TextView) list.getExpandableListAdapter().getChildView(group, child, false, null, list)).getText().toString();
    }

    private static int[] counts(MainActivity main) {
        ExpandableListAdapter adapter = list(main).getExpandableListAdapter();
        return new int[] {adapter.getChildrenCount(0), adapter.getChildrenCount(1), adapter.getChildrenCount(2)};
    }

    /**
     * With submit false, setQuery only changes the query text, so the test exercises the filter
     * that runs while typing.
     */
    private static void search(MainActivity main, String query) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.menu_search).getActionView()).setQuery(query, false);
    }

    @Test
    public void listShowsThreeGroupsWithoutKeysAndRemembersACollapsedGroup() {
        MainActivity main = startMain();
        ExpandableListView list = list(main);
        // The groups hold 8 + 26 + 4 = 38 entries. The group row shows "Sûreler" without the
        // numeric prefix that getGroup returns.
        assertEquals(8, counts(main)[0]);
        assertEquals(26, counts(main)[1]);
        assertEquals(4, counts(main)[2]);
        assertEquals("Sûreler", ((TextView) list.getExpandableListAdapter().getGroupView(1, true, null, list)).getText());
        assertEquals("Fil Sûresi", shown(main, 1, 1));

        // Only group 1 is collapsed, so a new MainActivity must bring back that one group
        // collapsed and the other two expanded.
        list.collapseGroup(1);
        ExpandableListView again = list(startMain());
        assertTrue(again.isGroupExpanded(0));
        assertFalse(again.isGroupExpanded(1));
        assertTrue(again.isGroupExpanded(2));
    }

    @Test
    public void searchFiltersTitlesAndEmptyTextRestoresTheList() {
        MainActivity main = startMain();
        // "fil" leaves only Fil Sûresi, "kunut" leaves two entries in group 0, and the empty query
        // brings all 38 back.
        search(main, "fil");
        assertEquals(0, counts(main)[0]);
        assertEquals(1, counts(main)[1]);
        assertEquals("Fil Sûresi", shown(main, 1, 0));
        search(main, "kunut");
        assertEquals(2, counts(main)[0]);
        assertEquals("Kunut Duâları-2", shown(main, 0, 1));
        search(main, "");
        assertEquals(38, counts(main)[0] + counts(main)[1] + counts(main)[2]);
    }

    @Test
    public void searchFoldsTheCircumflexOfTitlesAndOfTheQuery() {
        MainActivity main = startMain();
        // Circumflexes are removed from both the title and the query before matching. So the plain
        // prefix "fatiha sure" and the accented full title both find Fâtiha Sûresi and nothing
        // else in group 1.
        search(main, "fatiha sure");
        assertEquals("Fâtiha Sûresi", shown(main, 1, 0));
        search(main, "Fâtiha Sûresi");
        assertEquals(1, counts(main)[1]);
        assertEquals("Fâtiha Sûresi", shown(main, 1, 0));
    }

    @Test
    public void safiChoiceIsShownCheckedNextTime() {
        MainActivity main = startMain();
        ((RadioButton) main.findViewById(R.id.safi)).setChecked(true);
        MainActivity again = startMain();
        assertTrue(((RadioButton) again.findViewById(R.id.safi)).isChecked());
        assertFalse(((RadioButton) again.findViewById(R.id.hanefi)).isChecked());
    }

    @Test
    public void titleTapOpensTheReadingOrderThatDragsAndZooms() throws Exception {
        MainActivity main = startMain();
        main.findViewById(R.id.txt_dua_title).performClick();
        NSUDuaOkumaSirasi order = follow(main);
        ImageView image = order.findViewById(R.id.imgDua);
        // The drag runs from (100,200) to (130,180), giving a translation of 30 and -20. The pinch
        // spacing then goes from 100 to 150, giving a scale of 1.5.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 200));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 130, 180));
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        assertEquals(30f, values[Matrix.MTRANS_X], 0.01f);
        assertEquals(-20f, values[Matrix.MTRANS_Y], 0.01f);

        image.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 0, 100, 0));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 0, 150, 0));
        image.getImageMatrix().getValues(values);
        assertEquals(1.5f, values[Matrix.MSCALE_X], 0.01f);
        assertNotEquals(1f, values[Matrix.MSCALE_Y], 0.01f);
    }
}
