/*
 * Holds one row's two TextViews, kept as the view tag by VerseAdapter's default branch.
 */
package app.theme;

import android.widget.TextView;

public final class TranslationRowHolder {
  public TextView txtTurkce;
    public TextView txtArapca;
}
