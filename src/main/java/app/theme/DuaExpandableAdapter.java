/*
 * Feeds an expandable list whose group headers come from the list passed to the constructor and
 * whose child rows come from the static Dua_AnaTab.childItems list, which is read once at
 * construction. Each group entry is a String, and each child entry is a list whose element 0 is
 * the String that gets displayed. Both view builders hide a fixed-length prefix of the stored
 * string on screen and keep the full string as the TextView's tag, so click handlers can read it
 * back.
 */
package app.theme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import uyg.namazduavesurelerfree.com.R;
import uyg.namazduavesurelerfree.fragment.Dua_AnaTab;

public final class DuaExpandableAdapter extends BaseExpandableListAdapter {
    public final Context context;
    public final ArrayList groups;
    public final ArrayList children;

    public DuaExpandableAdapter(Context context, ArrayList groups) {
        super();
        this.context = context;
        this.groups = groups;
        // This is the same list object as Dua_AnaTab.childItems, so children.get(i) must hold the
        // child records of group i for the indexes to line up with groups.
        this.children = Dua_AnaTab.childItems;

    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        ArrayList chList = (ArrayList) children.get(groupPosition);
        // Returns the whole child record (the inner list), not just its display string.
        return (ArrayList) chList.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        ArrayList chList = (ArrayList) children.get(groupPosition);
        ArrayList strChild = (ArrayList) chList.get(childPosition);
        // Only element 0 of a child record is read here; any other elements in the record are
        // ignored by this adapter.
        String txtValue = (String) strChild.get(0);

        // A view is inflated only when no recycled view is offered; a recycled view keeps its
        // layout, and only its text and tag are reset below.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.expandablelistview_child, null);
        }
                TextView txtgroupTR = (TextView) convertView.findViewById(R.id.TextViewChild01);
                // The first 18 characters are hidden, so a 25-character value shows only its last
                // 7; a value shorter than 18 characters makes substring throw
                // StringIndexOutOfBoundsException.
                txtgroupTR.setText(txtValue.substring(18));
        txtgroupTR.setTag(txtValue);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return ((ArrayList) children.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return (String) groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

       String txtValue = (String) groups.get(groupPosition);
       if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.expandablelistview_group, null);
        }
                TextView txtgroup = (TextView) convertView.findViewById(R.id.TextViewGroup);
                // Group titles hide their first 9 characters the same way, and a value shorter
                // than 9 characters throws.
                txtgroup.setText(txtValue.substring(9));
                txtgroup.setTag(txtValue);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions (see getGroupId and getChildId), so an id follows whatever item
        // currently sits at that position.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
