/*
 * Reads and writes the madhab as the int key mezhep in the preferences that PrefsHelper returns;
 * with nothing saved, 0 (Hanefi) comes back.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;

import prefs.PrefsHelper;

/** The saved madhab: 0 Hanefi, any other value Şafi. */
public final class MazhabHelper {
    public static int getMazhab(Context context) {
        return PrefsHelper.getPrefs(context).getInt("mezhep", 0);
    }

    public static void setMazhab(Context context, int mazhab) {
        PrefsHelper.getPrefs(context).edit().putInt("mezhep", mazhab).apply();
    }
}
