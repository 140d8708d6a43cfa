/*
 * Turns a tap in the dua list into a launch of Dua_AltTab2 by decoding the entry's string key from
 * Dua_AnaTab's shared child list.
 */
package app.theme;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;

import uyg.namazduavesurelerfree.activty.Dua_AltTab2;
import uyg.namazduavesurelerfree.fragment.Dua_AnaTab;

/**
 * Opens Dua_AltTab2 for the tapped entry. Its key is the 9-character section, the 9-character
 * order and the title; DuaNo is the order, plus 190 in section 3.
 */
public final class ChildClickListener implements ExpandableListView.OnChildClickListener {
    public final Dua_AnaTab duaAnaTab;

    public ChildClickListener(Dua_AnaTab duaAnaTab) {
        this.duaAnaTab = duaAnaTab;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        // The first element of each child row is the key; a key shorter than 18 characters makes
        // substring throw.
        String key = (String) ((ArrayList) ((ArrayList) Dua_AnaTab.childItems.get(groupPosition)).get(childPosition)).get(0);
        long order = Long.parseLong(key.substring(9, 18));
        Intent intent = new Intent(duaAnaTab.getActivity(), Dua_AltTab2.class);
        // Both arms of the ternary are long, so putExtra stores a long that DuaPagerAdapter's
        // getLongExtra can read. Section 000000003 with order 000000012 gives DuaNo 202, while any
        // other section keeps 12.
        intent.putExtra("DuaNo", Integer.parseInt(key.substring(0, 9)) == 3 ? 190 + order : order);
        intent.putExtra("title", key.substring(18));
        duaAnaTab.startActivity(intent);
        // Returning true marks the tap as handled.
        return true;
    }
}
