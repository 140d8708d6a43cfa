// Stand-in for AppCompat's SearchView (not served on Maven Central): the platform SearchView.
package androidx.appcompat.widget;

import android.content.Context;

public class SearchView extends android.widget.SearchView {
    public SearchView(Context context) {
        super(context);
    }
}
