/*
 * Holds one row's two TextViews, kept as the view tag by VerseAdapter's mode 0.
 */
package app.theme;

import android.widget.TextView;

public final class VerseRowHolder {
   public TextView txtTurkce;
   public TextView txtArapca;
}
