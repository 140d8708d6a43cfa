/*
 * Shows a fixed Turkish text giving the steps of the afternoon (İkindi) prayer in one TextView,
 * lets the user share it, and recolours the page from a stored setting. onCreateView inflates the
 * layout, keeps the root layout and the text view in fields, and fills and shows prayerText.
 * onResume later reads those same view fields to apply colours, and the share action reads
 * prayerText. The fragment lifecycle runs onCreateView before onResume, which is the order these
 * fields need.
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

public class AfternoonPrayerFragment extends Fragment {

    public RelativeLayout rootLayout;
    public TextView duaText;
    /**
     * Empty until onCreateView fills it; the share action uses whatever this holds at that moment.
     */
    public String prayerText = "";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The flag is added to the host activity's window, not to this fragment's view, so the
        // screen stays on for the whole activity while that window is showing.
        getActivity().getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        View rootView = inflater.inflate(R.layout.nsunamazrekat, container, false);
        // Without this call the options menu callbacks, including onOptionsItemSelected below, are
        // not delivered to this fragment.
        setHasOptionsMenu(true);

        // onResume() recolours these two views, so it depends on this method having run first; before
        // that both are null.
        rootLayout = rootView.findViewById(R.id.LLayout);
        duaText = rootView.findViewById(R.id.txtDua);
        // The size comes from the stored setting through NSUHakkinda.getTextSize and is applied
        // before the text is set, so the text is laid out at the chosen size from the start.
        duaText.setTextSize(NSUHakkinda.getTextSize(getActivity()));

        // The leading newline puts an empty line above the title. This one string is both
        // displayed and shared, so any edit here changes both.
        prayerText = "\n" +
                "İkindi Namazı (8 Rekat)\n\n" +
                "4 REKAT SÜNNET:\n" +
                "Niyet ettim Allah rızası için ikindi namazının sünnetini kılmaya\n" +
                "1.REKAT:\n" +
                "Niyet Tekbir(Allahu Ekber) demek Sübhâneke Euzu Besmele Fâtiha Bir sûre(zammı sûre) Rûku Secde (2 defa)\n" +
                "2.REKAT:\n" +
                "Besmele Fâtiha Bir sûre(zammı sûre) Rûku Secde (2 defa) Oturuş Ettehıyyâtü,salli,bârik\n" +
                "3. REKAT:Sübhâneke Euzu Besmele Fâtiha Bir sûre(zammı sûre) Rûku Secde (2 defa)\n" +
                "4.REKAT:\n" +
                "Besmele Fâtiha Bir sûre(zammı sûre) Rûku Secde (2 defa) Oturuş Ettehıyyâtü,salli,bârik,rabbenâ duaları selam.\n\n" +

                "4 REKAT FARZ:\n" +
                "Niyet ettim Allah rızası için ikindi namazının farzını kılmaya\n" +
                "1.REKAT:\n" +
                "Niyet Tekbir(Allahu Ekber) demek \n" +
                "Sübhâneke Euzu Besmele Fâtiha Bir sûre(zammı sûre) Rûku Secde (2 defa)\n" +
                "2.REKAT:\n" +
                "Besmele Fâtiha Bir sûre(zammı sûre) Rûku Secde (2 defa) Oturuş Ettehıyyâtü\n" +
                "3. REKAT:" +
                "Besmele Fâtiha Rûku Secde (2 defa)\n" +
                "4.REKAT:\n" +
                "Besmele Fâtiha Rûku Secde (2 defa) Oturuş Ettehıyyâtü,salli,bârik,rabbenâ duaları selam.\n\n" +

                "Not: Şafii Mezhebine Göre;\n" +
                "Namaza giriş tekbiri aldıktan sonra ve Fâtihaya başlamadan önce veccehtü duasını okumalıdır.(hanefi mezhebinde 'Sübhâneke' okunur). " +
                "Ayrıca Şafii kimse euzübesmele getirdikten sonra Veccehtü okuması icap etmez dolayısıyla da Veccehtü duası okunduktan sonra 'euzü' okunmalıdır\n" +
                "Fâtiha sûresinden önce besmele okumak farzdır ve Fâtiha'dan sonra okuncak sûreden önce besmele çekilir.\n\n" +
                "Sünnetler ikişer ikişer kılınmaktadır.";

        duaText.setText(prayerText);
        // Long presses on the text go to LongPressListener, which receives this fragment and the
        // value 4; what that value selects is decided inside the listener.
        duaText.setOnLongClickListener(new LongPressListener(4, this));

        return rootView;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The Up/home button finishes the whole host activity rather than removing only this
        // fragment.
        if (item.getItemId() == android.R.id.home) {
            getActivity().finish();
            return true;
        }
        if (item.getItemId() == R.id.share) {
            // The result of ShareTextBuilder.concat on prayerText and a signature string is used
            // for both the clipboard copy and the share intent, so the two always match.
            String shareText = ShareTextBuilder.concat(prayerText, "\n\nSample Apps  contact@sample-apps.example");

            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // The text is put on the clipboard before the chooser opens, so it stays there even if
            // the user cancels the chooser.
            clipboard.setText(shareText);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "İkindi Namazı Paylaşım");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            // Wrapping the intent in a chooser makes the system ask which app to share to each
            // time, under the given title, instead of using a default app.
            startActivity(Intent.createChooser(shareIntent, "Paylaş"));

            return true;
        }
        // Returning false for any other item lets the host activity or other fragments handle it.
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // apply the page colour theme chosen in the settings
        int colorState = Integer.parseInt(NSUHakkinda.getBackground(getActivity()));

        // Each branch gives the root layout and the text view the same background so they read as
        // one surface, then picks a contrasting text colour. For example, a stored "3" gives
        // page_background3 behind page_background1 text, the inverse of "1". A value outside 1 to
        // 6 matches no branch and leaves the current colours unchanged.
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
