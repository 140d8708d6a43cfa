/*
 * Picks the text and subject of the page the code names and appends a fixed signature line through
 * ShareTextBuilder. It then places the result on the clipboard and offers it through a chooser of
 * ACTION_SEND targets. The fragment must be attached, since both the clipboard and the chooser go
 * through its activity.
 */
package listener;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.theme.AboutThemeFragment;
import app.theme.AfternoonPrayerFragment;
import app.theme.EveningPrayerFragment;
import app.theme.MorningPrayerFragment;
import app.theme.NoonPrayerFragment;
import util.ShareTextBuilder;
import uyg.namazduavesurelerfree.activty.Dua_AltTab2;

/**
 * Long press on a page text: copies it to the clipboard and opens a share chooser with it. The code
 * names the page: 1 AboutThemeFragment, 3 evening, 4 afternoon, 5 noon, 6 morning prayer.
 */
public final class LongPressListener implements View.OnLongClickListener {
    public final int code;
    public final Fragment fragment;

    public LongPressListener(int code, Fragment fragment) {
        this.code = code;
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        String text;
        String subject;
        if (code == 1) {
            text = ((AboutThemeFragment) fragment).currentText;
            // The Açıklama subject uses the title that Dua_AltTab2 stored statically for the open
            // dua.
            subject = Dua_AltTab2.duaTitle + " Açıklama";
        } else if (code == 3) {
            text = ((EveningPrayerFragment) fragment).prayerText;
            subject = "Akşam Namazı";
        } else if (code == 4) {
            text = ((AfternoonPrayerFragment) fragment).prayerText;
            subject = "İkindi Namazı";
        } else if (code == 5) {
            text = ((NoonPrayerFragment) fragment).text;
            subject = "Öğle Namazı";
        } else {
            // Every code other than 1, 3, 4 or 5 is cast to MorningPrayerFragment, so a mismatched
            // code fails the cast.
            text = ((MorningPrayerFragment) fragment).text;
            subject = "Sabah Namazı";
        }
        String share = ShareTextBuilder.concat(text, "\n\nAcme Studio  contact@acme.example");
        ((ClipboardManager) fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE)).setText(share);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The subject gets the suffix Paylaşım, so code 3 sends Akşam Namazı Paylaşım.
        intent.putExtra(Intent.EXTRA_SUBJECT, subject + " Paylaşım");
        intent.putExtra(Intent.EXTRA_TEXT, share);
        fragment.startActivity(Intent.createChooser(intent, "Paylaş"));
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
