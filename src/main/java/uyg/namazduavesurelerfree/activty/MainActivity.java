/*
 * Hosts the dua list and settings fragments in R.id.fragment_container and launches the prayer,
 * tesbihat, kâmet and ezan screens from its button row. One click handler serves all seven buttons
 * by view id.
 */
package uyg.namazduavesurelerfree.activty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toolbar;

import com.google.android.exoplayer2.ui.AdManager;

import uyg.namazduavesurelerfree.com.R;
import uyg.namazduavesurelerfree.fragment.Dua_AnaTab;
import uyg.namazduavesurelerfree.fragment.NSUHakkinda;

/**
 * Start screen: the dua list in the fragment container, and one button for each screen.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * AdManager keeps only static state, so this instance only gives access to it.
     */
    public static AdManager adManager = new AdManager();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setActionBar((Toolbar) findViewById(R.id.toolbar));
        int[] buttons = {R.id.btn_dualar, R.id.btn_namazlar, R.id.btn_tesbihat, R.id.btn_kamet,
                R.id.btn_ezandua, R.id.btn_ezan, R.id.btn_ayarlar};
        for (int button : buttons) {
            findViewById(button).setOnClickListener(this);
        }
        // On recreation the fragment manager restores the fragment that was shown, so the list is
        // added only on first start and a restored screen such as settings is kept.
        if (savedInstanceState == null) {
            showFragment(new Dua_AnaTab());
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_dualar) {
            showFragment(new Dua_AnaTab());
        } else if (id == R.id.btn_ayarlar) {
            showFragment(new NSUHakkinda());
        } else if (id == R.id.btn_namazlar) {
            startActivity(new Intent(this, NSUNamazRekatlarTab.class));
        } else if (id == R.id.btn_tesbihat) {
            startActivity(new Intent(this, NSUNamazTesbihatTab.class));
        } else if (id == R.id.btn_kamet) {
            startActivity(new Intent(this, Nmz_NamazKametTab.class));
        } else {
            // The static variant must be set before the start: btn_ezandua gives 0, while btn_ezan
            // and any other unlisted id give 1.
            NSUEzanDuasi.variant = id == R.id.btn_ezandua ? 0 : 1;
            startActivity(new Intent(this, NSUEzanDuasi.class));
        }
    }

    private void showFragment(android.app.Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
