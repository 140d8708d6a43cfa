// Stand-in for AndroidX's PreferenceScreen (not served on Maven Central): a group of preferences.
package androidx.preference;

import java.util.ArrayList;

import prefs.PrefsHelper;

public class PreferenceScreen extends Preference {
    public final ArrayList<Preference> children = new ArrayList<>();

    public PreferenceScreen(String key, CharSequence title) {
        super(PLAIN, key, title, null, null);
    }

    /** Finds a preference of this screen or a nested one by its key. */
    public Preference z(String key) {
        for (Preference child : children) {
            if (key.equals(child.key)) {
                return child;
            }
            if (child instanceof PreferenceScreen) {
                Preference found = ((PreferenceScreen) child).z(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void k(PrefsHelper prefsHelper) {
        super.k(prefsHelper);
        for (Preference child : children) {
            child.k(prefsHelper);
        }
    }

    @Override
    public void n() {
        super.n();
        for (Preference child : children) {
            child.n();
        }
    }
}
