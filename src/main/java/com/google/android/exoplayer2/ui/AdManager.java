/*
 * All state here is static and shared by every screen in the process, so the instance MainActivity
 * creates carries none of its own.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;

import java.util.HashMap;
import java.util.Random;

/**
 * Ad manager of the ad screens: whether ads show (f), the network overrides k, l, m, n ("0" forces
 * a choice, "1" leaves it to chance), the visits counted per screen key and the network rolls.
 */
public final class AdManager {
    public static boolean adsEnabled = true;
    public static String k = "1";
    public static String l = "1";
    public static String m = "1";
    public static String n = "1";
    public static final HashMap<String, Long> visits = new HashMap<>();
    public static Random random = new Random();

    public static boolean f() {
        return adsEnabled;
    }

    public static void i(String key) {
        // Counts start at 0 through c, so the first call for a key stores 1 and the next stores 2.
        visits.put(key, c(key) + 1);
    }

    public static long c(String key) {
        Long count = visits.get(key);
        return count == null ? 0 : count;
    }

    /** The ad network roll of a screen: a random number from 0 to bound - 1. */
    public static long roll(String key, long bound) {
        // The bound is cast to int and must be positive; a bound of 3 yields 0, 1 or 2.
        return random.nextInt((int) bound);
    }

    /** The display mode of the verse tabs: the saved madhab. */
    public static int getDisplayMode(Context context) {
        return MazhabHelper.getMazhab(context);
    }
}
