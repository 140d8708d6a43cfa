/*
 * Builds the dua reader: a toolbar whose up arrow finishes the screen, then a mode 1 pager whose
 * fragments read DuaNo from this activity's intent.
 */
package uyg.namazduavesurelerfree.activty;

import android.os.Bundle;

import androidx.fragment.app.UpArrowListener;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import adapter.DuaPagerAdapter;
import uyg.namazduavesurelerfree.com.R;

/**
 * One dua or sura in four tabs: Arapça, Latince, Meal and Açıklama. The intent carries its DuaNo
 * and title.
 */
public class Dua_AltTab2 extends BaseActivity {
    public static String duaTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_tab);
        // Stored statically so that LongPressListener can name the dua in its share subject; the
        // next dua screen overwrites it.
        duaTitle = getIntent().getStringExtra("title");
        ActivityHelper.setupToolbar(this, new UpArrowListener(this, 3));
        setToolbarTitle(duaTitle);
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new DuaPagerAdapter(this, getSupportFragmentManager(), 1));
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        // Tab labels come from DuaPagerAdapter.getPageTitle, so the adapter must be set on the
        // pager first.
        tabs.setupWithViewPager(viewPager);
    }
}
