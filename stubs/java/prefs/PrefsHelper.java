// Stand-in for AndroidX's PreferenceManager (not served on Maven Central): the shown screen and
// the app's default SharedPreferences.
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.preference.PreferenceScreen;

public class PrefsHelper {
    public boolean inflating;
    public SharedPreferences.Editor editor;
    public PreferenceScreen preferenceScreen;

    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
