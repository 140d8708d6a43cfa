// Stand-in for AndroidX's ContextCompat (not served on Maven Central): the context's own colour.
package androidx.core.content;

import android.content.Context;

public final class ContextCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
