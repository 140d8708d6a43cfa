/*
 * Remembers the last selected tab of a tabbed prayer screen by writing its index to the Settings
 * preferences whenever the page changes.
 */
package listener;

import android.app.Activity;
import android.content.Context;

import androidx.viewpager.widget.ViewPager;

/**
 * Saves the selected page in SharedPreferences "Settings" under the key that the screen of this
 * code reads back: 1 NSUNamazRekatlarTab, 2 NSUNamazTesbihatTab, 3 Nmz_NamazKametTab.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final Activity activity;
    public final int code;

    public PageChangeListener(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onPageSelected(int position) {
        // Every code other than 1 or 2 writes the Nmz_NamazKametTab key; selecting page 2 with
        // code 1 stores NSUNamazRekatlarTab = 2.
        String key = code == 1 ? "NSUNamazRekatlarTab" : code == 2 ? "NSUNamazTesbihatTab" : "Nmz_NamazKametTab";
        activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putInt(key, position).apply();
    }
}
