/*
 * Records an expansion by passing the group position and flag 1 to Dua_AnaTab.saveGroupExpanded;
 * GroupCollapseListener writes 0 for the same group.
 */
package app.theme;

import android.widget.ExpandableListView;

import uyg.namazduavesurelerfree.fragment.Dua_AnaTab;

/** Saves a group of the dua list as expanded. */
public final class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    public final Dua_AnaTab duaAnaTab;

    public GroupExpandListener(Dua_AnaTab duaAnaTab) {
        this.duaAnaTab = duaAnaTab;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        Dua_AnaTab.saveGroupExpanded(duaAnaTab, groupPosition, 1);
    }
}
