/*
 * Installs the layout's R.id.toolbar as the action bar with an up arrow that the caller's listener
 * handles.
 */
package uyg.namazduavesurelerfree.activty;

import android.app.Activity;
import android.view.View;
import android.widget.Toolbar;

import uyg.namazduavesurelerfree.com.R;

/**
 * Makes the layout's toolbar the action bar, with the up arrow handled by the given listener.
 */
public final class ActivityHelper {
    public static void setupToolbar(Activity activity, View.OnClickListener navigationListener) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        activity.setActionBar(toolbar);
        // getActionBar returns the toolbar-backed bar only after setActionBar, so these two calls
        // must stay in this order.
        activity.getActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(navigationListener);
    }
}
