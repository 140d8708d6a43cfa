package android.support.v4.media;

import com.google.android.exoplayer2.ui.n_2;

import java.util.Random;

public final class j_2 {
    public static Random random = new Random();

    /** A StringBuilder holding a followed by b. */
    public static StringBuilder l(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    /** The ad network roll of a screen: a random number from 0 to bound - 1. */
    public static long f(n_2 adManager, String key, long bound) {
        return random.nextInt((int) bound);
    }
}
