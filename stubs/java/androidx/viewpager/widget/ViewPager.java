// Stand-in for AndroidX's ViewPager (not served on Maven Central): a FrameLayout that shows the
// adapter's current page fragment in itself. Pages change through setCurrentItem, no swiping.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class ViewPager extends FrameLayout {
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
    private FragmentPagerAdapter adapter;
    /**
     * Before any adapter is set, getCurrentItem gives -1 in this stub, where AndroidX's ViewPager
     * gives 0.
     */
    private int current = -1;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        current = -1;
        show(0);
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        if (show(item)) {
            for (OnPageChangeListener listener : listeners) {
                listener.onPageSelected(item);
            }
        }
    }

    /** Adds a page change listener. */
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    private boolean show(int item) {
        // An out-of-range index is ignored here, while AndroidX's ViewPager clamps it to the first
        // or last page.
        if (item == current || item < 0 || item >= adapter.getCount()) {
            return false;
        }
        current = item;
        adapter.fragmentManager.beginTransaction().replace(getId(), adapter.getItem(item)).commitNow();
        return true;
    }
}
