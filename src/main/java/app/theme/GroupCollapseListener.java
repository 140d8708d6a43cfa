/*
 * Records a collapse of a dua list group by passing its position and flag 0 to
 * Dua_AnaTab.saveGroupExpanded, the counterpart of GroupExpandListener.
 */
package app.theme;

import android.widget.ExpandableListView;

import uyg.namazduavesurelerfree.fragment.Dua_AnaTab;

/** Saves a group of the dua list as collapsed. */
public final class GroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
    public final Dua_AnaTab duaAnaTab;

    public GroupCollapseListener(Dua_AnaTab duaAnaTab) {
        this.duaAnaTab = duaAnaTab;
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
        Dua_AnaTab.saveGroupExpanded(duaAnaTab, groupPosition, 0);
    }
}
