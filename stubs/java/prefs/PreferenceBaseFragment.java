// Stand-in for AndroidX's PreferenceFragmentCompat (not served on Maven Central): calls
// onCreatePreferences, then shows the screen's preferences as a list of title and summary rows,
// bound by message 1 on handler. A tap on a row runs that preference.
package prefs;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import java.util.List;

/**
 * Unlike PreferenceFragmentCompat, which uses a RecyclerView, this stub lists only the screen's
 * top-level preferences in a ListView, and tapping a nested screen opens no sub-list.
 */
public abstract class PreferenceBaseFragment extends Fragment {
    public PrefsHelper prefsHelper;
    public boolean havePrefs;
    public boolean initDone;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1) {
            bindPreferences();
        }
        return true;
    });
    public ListView listView;

    public abstract void onCreatePreferences(String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefsHelper = new PrefsHelper();
        // AndroidX passes the root key from the fragment's arguments, but this stub always passes
        // null.
        onCreatePreferences(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(getActivity());
        initDone = true;
        if (havePrefs) {
            handler.obtainMessage(1).sendToTarget();
        }
        return listView;
    }

    private void bindPreferences() {
        final List<Preference> preferences = prefsHelper.preferenceScreen.children;
        listView.setAdapter(new ArrayAdapter<Preference>(getActivity(), android.R.layout.simple_list_item_2,
                android.R.id.text1, preferences) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                Preference preference = getItem(position);
                ((TextView) row.findViewById(android.R.id.text1)).setText(preference.title);
                ((TextView) row.findViewById(android.R.id.text2)).setText(preference.kind != Preference.SWITCH ? preference.summary
                        : PrefsHelper.getPrefs(getContext()).getBoolean(preference.key, false) ? "Açık" : "Kapalı");
                row.setEnabled(preference.enabled);
                return row;
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            preferences.get(position).click(getActivity());
            ((ArrayAdapter) parent.getAdapter()).notifyDataSetChanged();
        });
    }
}
