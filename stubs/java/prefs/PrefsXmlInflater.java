// Stand-in for AndroidX's preference XML inflater (not served on Maven Central). Tags:
// PreferenceScreen, Preference, ListPreference, SizePreference and SwitchPreference, with the
// android attributes key, title, entries and entryValues.
package prefs;

import android.content.Context;
import android.content.res.XmlResourceParser;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;

public class PrefsXmlInflater {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final Context context;

    public PrefsXmlInflater(Context context, PrefsHelper prefsHelper) {
        // The manager argument is ignored in this stub, while AndroidX's inflater keeps the
        // preference manager it is given.
        this.context = context;
    }

    public Preference inflate(XmlResourceParser parser) {
        ArrayDeque<PreferenceScreen> screens = new ArrayDeque<>();
        PreferenceScreen root = null;
        try {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.END_TAG && parser.getName().equals("PreferenceScreen")) {
                    screens.pop();
                }
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                String key = parser.getAttributeValue(ANDROID, "key");
                int titleId = parser.getAttributeResourceValue(ANDROID, "title", 0);
                CharSequence title = titleId != 0 ? context.getText(titleId) : parser.getAttributeValue(ANDROID, "title");
                Preference preference;
                if (tag.equals("PreferenceScreen")) {
                    preference = new PreferenceScreen(key, title);
                } else {
                    // An unlisted tag becomes a plain preference here, while AndroidX's inflater
                    // looks the tag up as a class name and fails when no such class exists.
                    int kind = tag.equals("ListPreference") ? Preference.LIST
                            : tag.equals("SizePreference") ? Preference.SIZE
                            : tag.equals("SwitchPreference") ? Preference.SWITCH : Preference.PLAIN;
                    preference = new Preference(kind, key, title, array(parser, "entries"), array(parser, "entryValues"));
                }
                if (screens.isEmpty()) {
                    root = (PreferenceScreen) preference;
                } else {
                    screens.peek().children.add(preference);
                }
                if (preference instanceof PreferenceScreen) {
                    screens.push((PreferenceScreen) preference);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot inflate preferences", e);
        }
        return root;
    }

    private String[] array(XmlResourceParser parser, String name) {
        int id = parser.getAttributeResourceValue(ANDROID, name, 0);
        return id == 0 ? null : context.getResources().getStringArray(id);
    }
}
