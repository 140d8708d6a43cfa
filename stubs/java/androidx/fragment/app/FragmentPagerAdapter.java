// Stand-in for AndroidX's FragmentPagerAdapter (not served on Maven Central): the pages that the
// ViewPager stand-in shows, one fragment at a time, through the platform FragmentManager.
package androidx.fragment.app;

import android.app.FragmentManager;

public abstract class FragmentPagerAdapter {
    public final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
