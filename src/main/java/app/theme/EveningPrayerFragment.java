/*
 * Shows a fixed Turkish text giving the steps of the evening (Akşam) prayer, shares it through the
 * clipboard and a chooser, and recolours the page on resume from a stored setting. It inflates the
 * same layout and view ids as AfternoonPrayerFragment. It differs from that fragment only in the
 * text, the value passed to LongPressListener and the share subject. The view fields set in
 * onCreateView are read again in onResume, and prayerText is read by the share action.
 */
package app.theme;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import listener.LongPressListener;
import util.ShareTextBuilder;
import uyg.namazduavesurelerfree.com.R;
import uyg.namazduavesurelerfree.fragment.NSUHakkinda;

public class EveningPrayerFragment extends Fragment {

    public RelativeLayout rootLayout;
    public TextView duaText;
    public String prayerText = "";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This adds the flag to the activity's window, so it affects the whole host screen and not
        // just this fragment.
        getActivity().getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        View rootView = inflater.inflate(R.layout.nsunamazrekat, container, false);
        // This registers the fragment for menu callbacks; otherwise the home and share items below
        // never reach onOptionsItemSelected.
        setHasOptionsMenu(true);

        // onResume() recolours these two views, so it depends on this method having run first; before
        // that both are null.
        rootLayout = rootView.findViewById(R.id.LLayout);
        duaText = rootView.findViewById(R.id.txtDua);
        // The stored text size is applied before the text is set.
        duaText.setTextSize(NSUHakkinda.getTextSize(getActivity()));

        // The text has a 3-rekat farz block, then a 2-rekat sünnet block, then a note. It has a
        // leading newline and no trailing newline, and the same string is what gets shared.
        prayerText = "\n" +
                "Akşam Namazı (5 Rekat)\n\n" +

                "3 REKAT FARZ:\n" +
                "Niyet ettim Allah rızası için akşam namazının farzını kılmaya\n" +
                "1.REKAT:\n" +
                "Niyet Tekbir(Allahu Ekber) demek Sübhâneke Euzu Besmele Fâtiha Bir sûre(zammı sûre) Rûku Secde (2 defa)\n" +
                "2.REKAT:\n" +
                "Besmele Fâtiha Bir sûre(zammı sûre) Rûku Secde (2 defa) Oturuş Ettehıyyâtü\n" +
                "3. REKAT:" +
                "Besmele Fâtiha Rûku Secde (2 defa) Oturuş Ettehıyyâtü,salli,bârik,rabbenâ duaları selam.\n\n" +

                "2 REKAT SÜNNET:\n" +
                "Niyet ettim Allah rızası için akşam namazının sünnetini kılmaya\n" +
                "1.REKAT:\n" +
                "Niyet Tekbir(Allahu Ekber) demek \n" +
                "Sübhâneke Euzu Besmele Fâtiha Bir sûre(zammı sûre) Rûku Secde (2 defa)\n" +
                "2.REKAT:\n" +
                "Besmele Fâtiha Bir sûre(zammı sûre) Rûku Secde (2 defa) Oturuş Ettehıyyâtü,salli,bârik,rabbenâ duaları selam.\n\n" +

                "Not: Şafii Mezhebine Göre;\n" +
                "Namaza giriş tekbiri aldıktan sonra ve Fâtihaya başlamadan önce veccehtü duasını okumalıdır.(hanefi mezhebinde 'Sübhâneke' okunur). " +
                "Ayrıca Şafii kimse euzübesmele getirdikten sonra Veccehtü okuması icap etmez dolayısıyla da Veccehtü duası okunduktan sonra 'euzü' okunmalıdır\n" +
                "Fâtiha sûresinden önce besmele okumak farzdır ve Fâtiha'dan sonra okuncak sûreden önce besmele çekilir.";

        duaText.setText(prayerText);
        // This fragment passes 3 where the afternoon fragment passes 4; the listener decides what
        // the number means.
        duaText.setOnLongClickListener(new LongPressListener(3, this));

        return rootView;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishing the activity closes the whole screen that hosts this fragment.
            getActivity().finish();
            return true;
        }
        if (item.getItemId() == R.id.share) {
            // The shared text is the ShareTextBuilder.concat result of prayerText and a signature
            // string, built once and reused below.
            String shareText = ShareTextBuilder.concat(prayerText, "\n\nSample Apps  contact@sample-apps.example");

            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clipboard copy happens whether or not the user then picks an app in the chooser.
            clipboard.setText(shareText);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // Only this subject line and the text separate this share from the afternoon
            // fragment's share.
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Akşam Namazı Paylaşım");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            // The chooser forces an app picker each time, under the given title.
            startActivity(Intent.createChooser(shareIntent, "Paylaş"));
            return true;
        }
        // Returning false for unhandled items passes them on to other menu handlers.
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // apply the page colour theme chosen in the settings
        int colorState = Integer.parseInt(NSUHakkinda.getBackground(getActivity()));

        // For example, a stored "6" gives a bordo background for both views with sari text. Any
        // number outside 1 to 6 skips every branch and keeps the existing colours.
        if (colorState == 1) {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.page_background1));
            duaText.setBackgroundColor(getResources().getColor(R.color.page_background1));
            duaText.setTextColor(getResources().getColor(R.color.page_background3));
        } else if (colorState == 2) {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.page_background2));
            duaText.setBackgroundColor(getResources().getColor(R.color.page_background2));
            duaText.setTextColor(getResources().getColor(R.color.page_background3));
        } else if (colorState == 3) {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.page_background3));
            duaText.setBackgroundColor(getResources().getColor(R.color.page_background3));
            duaText.setTextColor(getResources().getColor(R.color.page_background1));
        } else if (colorState == 4) {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.acikmavi));
            duaText.setBackgroundColor(getResources().getColor(R.color.acikmavi));
            duaText.setTextColor(getResources().getColor(R.color.page_background3));
        } else if (colorState == 5) {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.turuncu));
            duaText.setBackgroundColor(getResources().getColor(R.color.turuncu));
            duaText.setTextColor(getResources().getColor(R.color.page_background1));
        } else if (colorState == 6) {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.bordo));
            duaText.setBackgroundColor(getResources().getColor(R.color.bordo));
            duaText.setTextColor(getResources().getColor(R.color.sari));
        }
    }
}
