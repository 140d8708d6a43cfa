// Stand-in for AndroidX's Preference (not served on Maven Central). A tap runs the click listener
// i, or else opens this preference's own editor: a list choice saved as String, a size choice saved
// with putInt, or a switch saved as boolean. After its editor saves, the change listener h runs.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import prefs.PreferenceClickListener;
import prefs.PrefsHelper;

public class Preference {
    public static final int PLAIN = 0, LIST = 1, SIZE = 2, SWITCH = 3;

    public final int kind;
    public final String key;
    public final CharSequence title;
    public final String[] entries, entryValues;
    public CharSequence summary;
    public boolean enabled = true;
    public PrefsHelper prefsHelper;
    /** Change listener, run after the editor has saved a new value. */
    public PreferenceClickListener h;
    /** Click listener; a preference that has one opens no editor. */
    public PreferenceClickListener i;

    public Preference(int kind, String key, CharSequence title, String[] entries, String[] entryValues) {
        this.kind = kind;
        this.key = key;
        this.title = title;
        this.entries = entries;
        this.entryValues = entryValues;
    }

    /** Sets the summary. */
    public void v(CharSequence summary) {
        this.summary = summary;
    }

    /** Sets whether the preference can be tapped. */
    public void w(boolean enabled) {
        this.enabled = enabled;
    }

    /** Attaches to the preference manager. */
    public void k(PrefsHelper prefsHelper) {
        this.prefsHelper = prefsHelper;
    }

    /** Detaches from the preference manager. */
    public void n() {
        prefsHelper = null;
    }

    public void click(Context context) {
        if (!enabled) {
            return;
        }
        if (i != null) {
            i.onPreferenceClick(this);
            return;
        }
        final SharedPreferences prefs = PrefsHelper.getPrefs(context);
        if (kind == SWITCH) {
            prefs.edit().putBoolean(key, !prefs.getBoolean(key, false)).apply();
            changed();
        } else if (kind != PLAIN) {
            final String[] values = entryValues != null ? entryValues : entries;
            new AlertDialog.Builder(context).setTitle(title).setItems(entries, (dialog, which) -> {
                if (kind == SIZE) {
                    prefs.edit().putInt(key, Integer.parseInt(values[which])).apply();
                } else {
                    prefs.edit().putString(key, values[which]).apply();
                }
                changed();
            }).show();
        }
    }

    private void changed() {
        if (h != null) {
            h.onPreferenceClick(this);
        }
    }
}
