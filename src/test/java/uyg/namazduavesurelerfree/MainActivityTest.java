/*
 * Launches MainActivity under Robolectric and checks that its expandable dua list comes up with
 * three groups, whose raw group values carry a nine-digit numeric prefix in front of the title.
 */
package uyg.namazduavesurelerfree;

import android.widget.ExpandableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uyg.namazduavesurelerfree.activty.MainActivity;
import uyg.namazduavesurelerfree.com.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsTheDuaListWithItsThreeGroups() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main looper's queued work before looking up the list, so anything the activity
        // posts during setup has already reached the list adapter.
        shadowOf(activity.getMainLooper()).idle();
        ExpandableListView list = activity.findViewById(R.id.ExpandableListView01);
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
        // getGroup returns the raw group value with its prefix, not the label the group row shows.
        assertEquals("000000001Dualar", list.getExpandableListAdapter().getGroup(0));
        assertEquals("000000003Aşr-ı Şerifler", list.getExpandableListAdapter().getGroup(2));
    }
}
