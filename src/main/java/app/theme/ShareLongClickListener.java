/*
 * Handles long presses on verse lists in three kinds of fragments and shares the pressed verse.
 * The type value picks which fragment's static list is read: 0 reads VerseFragment, 1 reads
 * DuaFragment, and any other value reads TranslationFragment. The share text is an optional
 * "<duaTitle> <number>. Ayet" heading, shown only when that fragment's duaNo is at most 114,
 * followed by the verse text and a signature line. That text is copied to the clipboard and sent
 * through a share chooser. Every path returns false, so the long press is never reported as
 * consumed.
 */
package app.theme;

import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.ArabicNumerals;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.quran.Verse;
import app.quran.TransliterationVerse;
import app.quran.TranslationVerse;
import uyg.namazduavesurelerfree.activty.Dua_AltTab2;
import uyg.namazduavesurelerfree.com.R;

public final class ShareLongClickListener implements AdapterView.OnItemLongClickListener {

    /**
     * Selects the branch in onItemLongClick; fragment must be an instance of the matching class,
     * or the cast in that branch throws ClassCastException.
     */
    public final int type;
    public final Fragment fragment;

    public ShareLongClickListener(final int type, final Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(final AdapterView parent, final View v, final int position, final long id) {

        switch(this.type) {


            case 0:
                //Arapça Dua okurken uzun basarak paylaş
                Fragment tVerseFragment = (VerseFragment) this.fragment;
                // On an empty list, nothing is shared and the method returns at once.
                if (VerseFragment.verseItems.size() <=0) {return false;}
                // Entries numbered 999 are skipped and never shared.
                if (((Verse) VerseFragment.verseItems.get(position)).number==999L) {return false;}
                boolean yukle = true;
                // When duaNo is above 114, the heading and the verse-number marker are left out.
                // For example, duaNo 114 gives "<title> 5. Ayet" for verse 5, while 115 gives an
                // empty heading.
                if (VerseFragment.duaNo >114L) {
                    yukle = false;
                }
                String strShare ="";
                // This check is always true here, because an empty list has already returned
                // above.
                if (VerseFragment.verseItems.size() > 0) {
                    if (yukle ==true) {
                        strShare = Dua_AltTab2.duaTitle + " " +
                                String.valueOf( (((Verse) VerseFragment.verseItems.get(position)).number)) + ". Ayet";
                    }
                    // A temporary TextView is used only to join the verse text and the number
                    // marker; typeface and gravity do not carry into the shared string, which
                    // takes just getText().
                    TextView tv = new TextView(tVerseFragment.getActivity());
                    tv.setTypeface(VerseFragment.arabicTypeface);
                    tv.setGravity(Gravity.RIGHT);
                    tv.setText(((Verse) VerseFragment.verseItems.get(position)).text);
                    if (yukle ==true) {
                        // The verse number is formatted by ArabicNumerals.format and wrapped in
                        // the ornate parenthesis characters U+FD3F and U+FD3E.
                        tv.append("\ufd3f" + ArabicNumerals.format(((Verse) VerseFragment.verseItems.get(position)).number)+ "\ufd3e");
                    }
                    // Without a heading, the shared text starts with two newlines.
                    strShare = strShare + "\n\n" + tv.getText();
                    // Any exception while copying to the clipboard or starting the chooser is
                    // caught and shown as a share_error toast instead.
                    try {
                        strShare += "\n\nAcme Studio  contact@acme.example";
                        // The content ClipboardManager service extends
                        // android.text.ClipboardManager, so this cast succeeds and setText copies
                        // plain text.
                        ClipboardManager clipboard = (ClipboardManager) tVerseFragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(strShare);
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        share.putExtra(Intent.EXTRA_SUBJECT, Dua_AltTab2.duaTitle + " Arapça Paylaşım");
                        share.putExtra(Intent.EXTRA_TEXT, strShare);
                        tVerseFragment.startActivity(Intent.createChooser(share, "Paylaş"));
                    } catch (Exception ex) {
                        Toast.makeText(tVerseFragment.getActivity(), tVerseFragment.getResources().getString(R.string.share_error), Toast.LENGTH_LONG).show();
                    }
                }
                // Returns false even after sharing, so the list sees the long press as not
                // consumed.
                return false;

            case 1:
                //Latince Dua okurken uzun basarak paylaş
                Fragment tDuaFragment = (DuaFragment) this.fragment;
                    // Here the heading flag is set before the empty-list check, the reverse of
                    // case 0; since it only sets a local flag, the order has no effect.
                    boolean yukle2 = true;
                    if (DuaFragment.duaNo > 114L) {
                        yukle2 = false;
                    }
                if (DuaFragment.items.size() <=0) {return false;}
                if (((TransliterationVerse) DuaFragment.items.get(position)).number==999L) {return false;}
                String strShare2 ="";
                if (DuaFragment.items.size() > 0) {
                    if (yukle2 ==true) {
                        strShare2 = Dua_AltTab2.duaTitle + " " + String.valueOf((((TransliterationVerse) DuaFragment.items.get(position)).number)) + ". Ayet";
                    }
                    // The transliteration text is appended as is, with no number marker, unlike
                    // the Arabic branch.
                    strShare2 = strShare2 + "\n\n" + ((TransliterationVerse) DuaFragment.items.get(position)).text;
                    try {
                        strShare2 += "\n\nAcme Studio  contact@acme.example";
                        ClipboardManager clipboard = (ClipboardManager) tDuaFragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(strShare2);
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        share.putExtra(Intent.EXTRA_SUBJECT, Dua_AltTab2.duaTitle + " Latince Paylaşım");
                        share.putExtra(Intent.EXTRA_TEXT, strShare2);
                        tDuaFragment.startActivity(Intent.createChooser(share, "Paylaş"));
                    } catch (Exception ex) {
                        Toast.makeText(tDuaFragment.getActivity(), tDuaFragment.getResources().getString(R.string.share_error), Toast.LENGTH_LONG).show();
                    }
                }
                return false;





                    // Any type other than 0 or 1 falls through to the translation branch.
                    default:

                        //Meal okurken uzun basarak paylaş
            Fragment tTranslationFragment = (TranslationFragment) this.fragment;
            boolean yukle3 = true;
            if (TranslationFragment.duaNo > 114L) {
                yukle3 = false;
            }
            if (TranslationFragment.items.size() <=0) {return false;}
            if (((TranslationVerse) TranslationFragment.items.get(position)).number==999L) {return false;}
            String strShare3 ="";
            if (TranslationFragment.items.size() > 0) {
                 if (yukle3 ==true) {
                    strShare3 = Dua_AltTab2.duaTitle + " " +
                            String.valueOf( (((TranslationVerse) TranslationFragment.items.get(position)).number)) + ". Ayet";
                }
                // As in case 1, only the heading and the text are joined; no number marker is
                // added.
                strShare3 = strShare3 + "\n\n" + ((TranslationVerse) TranslationFragment.items.get(position)).text;
                try {
                    strShare3 += "\n\nAcme Studio  contact@acme.example";
                    ClipboardManager clipboard = (ClipboardManager) tTranslationFragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(strShare3);
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_SUBJECT, Dua_AltTab2.duaTitle + " Meal Paylaşım");
                    share.putExtra(Intent.EXTRA_TEXT, strShare3);
                    tTranslationFragment.startActivity(Intent.createChooser(share, "Paylaş"));
                } catch (Exception ex) {
                    Toast.makeText(tTranslationFragment.getActivity(), tTranslationFragment.getResources().getString(R.string.share_error), Toast.LENGTH_LONG).show();
                }
            }


        }

        // Reached after the default branch finishes, again reporting the press as not consumed.
        return false ;


    }
}
