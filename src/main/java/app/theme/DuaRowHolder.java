/*
 * Holds one row's two TextViews, stored as the view tag by VerseAdapter's mode 1.
 */
package app.theme;

import android.widget.TextView;

public final class DuaRowHolder {
   public TextView txtTurkce;
   public TextView txtArapca;
}
