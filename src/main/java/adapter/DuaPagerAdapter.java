/*
 * Supplies the fragments and tab titles of the tabbed screens, with the mode fixed at construction
 * choosing the set. getCount, getItem and getPageTitle must agree on that mode so that every
 * position the pager asks for exists. Mode 1 gives each dua tab the DuaNo read from the hosting
 * activity's intent, so that activity must be started with the extra.
 */
package adapter;

import android.app.FragmentManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import app.theme.AboutThemeFragment;
import app.theme.AfternoonPrayerFragment;
import app.theme.DuaFragment;
import app.theme.EveningPrayerFragment;
import app.theme.KametFragment;
import app.theme.MorningPrayerFragment;
import app.theme.NoonPrayerFragment;
import app.theme.TranslationFragment;
import app.theme.VerseFragment;
import app.theme.WebViewFragment;

/**
 * Pages of the tab screens by mode: 1 the four tabs of one dua (each given the intent's DuaNo),
 * 2 the four prayers, 3 the tesbihat page, any other the kâmet page.
 */
public final class DuaPagerAdapter extends FragmentPagerAdapter {
    /**
     * Titles of the four mode 1 tabs, in the same order as the fragments getItem builds.
     */
    public static final String[] DUA_TABS = {"Arapça", "Latince", "Meal", "Açıklama"};
    public static final String[] PRAYER_TABS = {"Sabah", "Öğle", "İkindi", "Akşam"};
    public final FragmentActivity activity;
    public final int mode;

    public DuaPagerAdapter(FragmentActivity activity, FragmentManager fragmentManager, int mode) {
        super(fragmentManager);
        this.activity = activity;
        this.mode = mode;
    }

    public DuaPagerAdapter(FragmentActivity activity, FragmentManager fragmentManager) {
        // With no mode given, the value 0 falls through to the single Kâmet page.
        this(activity, fragmentManager, 0);
    }

    @Override
    public Fragment getItem(int position) {
        if (mode == 1) {
            // All four tabs are built on each call and only the one at position is returned;
            // position stays within 0 to 3 because getCount reports 4 in this mode.
            Fragment[] tabs = {new VerseFragment(), new DuaFragment(), new TranslationFragment(), new AboutThemeFragment()};
            Bundle arguments = new Bundle();
            // The extra is read as a long, so the sender must put a long; a missing extra gives
            // DuaNo 0.
            arguments.putLong("DuaNo", activity.getIntent().getLongExtra("DuaNo", 0));
            tabs[position].setArguments(arguments);
            return tabs[position];
        } else if (mode == 2) {
            Fragment[] prayers = {new MorningPrayerFragment(), new NoonPrayerFragment(),
                    new AfternoonPrayerFragment(), new EveningPrayerFragment()};
            return prayers[position];
        } else if (mode == 3) {
            return new WebViewFragment();
        }
        return new KametFragment();
    }

    @Override
    public int getCount() {
        // Modes 1 and 2 have four pages and every other mode has one, which keeps the array
        // indexes in getItem and getPageTitle in range.
        return mode == 1 || mode == 2 ? 4 : 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (mode == 1) {
            return DUA_TABS[position];
        } else if (mode == 2) {
            return PRAYER_TABS[position];
        }
        // Mode 0 and any unknown mode are titled Kâmet, matching the KametFragment that getItem
        // returns for them.
        return mode == 3 ? "Tesbihat" : "Kâmet";
    }
}
