// Stand-in for the support library's colour lookup: the context's own colour.
package colors;

import android.content.Context;

public final class ColorLookup {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
