/*
 * Parent of the app's screens, adding one title helper on top of FragmentActivity.
 */
package uyg.namazduavesurelerfree.activty;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's screens. The title goes to the window, which hands it to the toolbar whether
 * the toolbar is set up before or after.
 */
public class BaseActivity extends FragmentActivity {
    public void setToolbarTitle(String title) {
        setTitle(title);
    }
}
