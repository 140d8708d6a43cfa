/*
 * Replaces one text field's cursor drawable with R.drawable.cursor, using a setter that exists
 * only on the platform levels named below.
 */
package cursor;

import android.widget.TextView;

import uyg.namazduavesurelerfree.com.R;

/** Gives a text field the app's cursor (API 29 and later). */
public final class CursorTint {
    public static void tint(TextView textView) {
        textView.setTextCursorDrawable(R.drawable.cursor);
    }
}
