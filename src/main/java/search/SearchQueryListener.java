/*
 * Passes both submitted and in-progress search text to Dua_AnaTab.filterDuas, so the list filters
 * while the user types.
 */
package search;

import android.widget.SearchView;

import uyg.namazduavesurelerfree.fragment.Dua_AnaTab;

/** Filters the dua list as the search text changes. */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final int code;
    public final Dua_AnaTab duaAnaTab;

    public SearchQueryListener(int code, Dua_AnaTab duaAnaTab) {
        this.code = code;
        this.duaAnaTab = duaAnaTab;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning true tells the SearchView the submit was handled, so it runs no default search
        // action.
        Dua_AnaTab.filterDuas(duaAnaTab, query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        Dua_AnaTab.filterDuas(duaAnaTab, newText);
        return true;
    }
}
