/*
 * Writes the madhab chosen in the radio group through MazhabHelper, whose value
 * AdManager.getDisplayMode later reads.
 */
package app.theme;

import android.widget.RadioGroup;

import com.google.android.exoplayer2.ui.MazhabHelper;

import uyg.namazduavesurelerfree.com.R;
import uyg.namazduavesurelerfree.fragment.Dua_AnaTab;

/** Saves the checked madhab: 0 Hanefi, 1 Şafi. */
public final class HanefiSafiChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final Dua_AnaTab duaAnaTab;

    public HanefiSafiChangeListener(Dua_AnaTab duaAnaTab) {
        this.duaAnaTab = duaAnaTab;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Every id other than R.id.hanefi stores 1, including -1 when the group's check is
        // cleared.
        MazhabHelper.setMazhab(duaAnaTab.getActivity(), checkedId == R.id.hanefi ? 0 : 1);
    }
}
