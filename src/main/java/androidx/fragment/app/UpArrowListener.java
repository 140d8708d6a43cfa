/*
 * Finishes the activity it was built with when the toolbar's up arrow is tapped, which returns the
 * user to the screen beneath it.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.view.View;

/**
 * Up arrow listener of a toolbar; the code tells which screen set it up, and each closes its screen.
 */
public final class UpArrowListener implements View.OnClickListener {
    public final Activity activity;
    public final int code;

    public UpArrowListener(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
