/*
 * Starts NSUDuaOkumaSirasi from the fragment's activity when the dua list title is tapped, passing
 * nothing to the new screen.
 */
package androidx.appcompat.widget;

import android.content.Intent;
import android.view.View;

import uyg.namazduavesurelerfree.activty.NSUDuaOkumaSirasi;
import uyg.namazduavesurelerfree.fragment.Dua_AnaTab;

/** Tap on the dua list's title: opens the reading order image. */
public final class TitleClickListener implements View.OnClickListener {
    public final int code;
    public final Dua_AnaTab duaAnaTab;

    public TitleClickListener(int code, Dua_AnaTab duaAnaTab) {
        this.code = code;
        this.duaAnaTab = duaAnaTab;
    }

    @Override
    public void onClick(View view) {
        // The fragment starts the activity itself, so it must be attached for getActivity to give
        // a context.
        duaAnaTab.startActivity(new Intent(duaAnaTab.getActivity(), NSUDuaOkumaSirasi.class));
    }
}
