// Stand-in for AndroidX's preference click listener (not served on Maven Central).
package prefs;

import androidx.preference.Preference;

public interface PreferenceClickListener {
    void onPreferenceClick(Preference preference);
}
