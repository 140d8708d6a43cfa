/*
 * Shows a fixed text about the morning prayer on a page with a chosen colour theme, and lets the
 * user copy and share that text. onCreateView inflates the layout and stores the root layout and
 * the text view in fields. It also sets the text size from the saved setting and fills the text
 * field and the view. onResume then reads the saved background choice and recolours those same two
 * views, so it depends on onCreateView having run first, which the fragment lifecycle ensures. The
 * menu handler reads the same text field for copying and sharing.
 */
package app.theme;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import listener.LongPressListener;
import util.ShareTextBuilder;
import uyg.namazduavesurelerfree.com.R;
import uyg.namazduavesurelerfree.fragment.NSUHakkinda;

public class MorningPrayerFragment extends Fragment {
    /**
     * Assigned in onCreateView and recoloured in onResume; it is null until the view has been
     * created.
     */
    public TextView duaText;

    /**
     * Holds the page text that is shown on screen and reused by the share action; it stays empty
     * until onCreateView replaces it.
     */
    public String text = "";
    public RelativeLayout ll;

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The item with this fixed id closes the whole host activity, not just this fragment.
        if (menuItem.getItemId() == 16908332) {
            getActivity().finish();
            return true;
        } else if (menuItem.getItemId() != R.id.share) {
            // Returning false for any other item lets the framework pass it on to other menu
            // handlers.
            return false;
        } else {
            // The string is built once and used for both the clipboard and the share intent, so
            // both carry the same page text plus the fixed suffix.
            String a = ShareTextBuilder.concat(this.text, "\n\nDemo Studio  contact@publisher.example");
            ((ClipboardManager) getActivity().getSystemService("clipboard")).setText(a);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", "Sabah Namazı Paylaşım");
            intent.putExtra("android.intent.extra.TEXT", a);
            // createChooser shows an app picker with the given title each time instead of sending
            // straight to a default app.
            startActivity(Intent.createChooser(intent, "Paylaş"));
            return true;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // keep the screen on while the page is shown
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.nsunamazrekat, viewGroup, false);
        this.ll = (RelativeLayout) inflate.findViewById(R.id.LLayout);
        TextView textView = (TextView) inflate.findViewById(R.id.txtDua);
        this.duaText = textView;
        textView.setTextSize(NSUHakkinda.getTextSize(getActivity()));
        // Without this call the host does not route menu events to this fragment, so
        // onOptionsItemSelected would never run.
        setHasOptionsMenu(true);
        this.text = "\nSabah Namazı (4 Rekat)\n\n2 REKAT SÜNNET:\nNiyet ettim Allah rızası için sabah namazının sünnetini kılmaya\n1.REKAT:\nNiyet Tekbir(Allahu Ekber) demek Sübhâneke Euzu Besmele Fâtiha Bir sûre(zammı sûre) Rûku Secde (2 defa)\n2.REKAT:\nBesmele Fâtiha Bir sûre(zammı sûre) Rûku Secde (2 defa) Oturuş Ettehıyyâtü,salli,bârik,rabbenâ duaları selam.\n\n2 REKAT FARZ:\nNiyet ettim Allah rızası için sabah namazının farzını kılmaya\n1.REKAT:\nNiyet Tekbir(Allahu Ekber) demek \nSübhâneke Euzu Besmele Fâtiha Bir sûre(zammı sûre) Rûku Secde (2 defa)\n2.REKAT:\nBesmele Fâtiha Bir sûre(zammı sûre) Rûku Secde (2 defa) Oturuş Ettehıyyâtü,salli,bârik,rabbenâ duaları selam.\n\nNot: Şafii Mezhebine Göre;\nNamaza giriş tekbiri aldıktan sonra ve Fâtihaya başlamadan önce veccehtü duasını okumalıdır.(hanefi mezhebinde 'Sübhâneke' okunur). Ayrıca Şafii kimse euzübesmele getirdikten sonra Veccehtü okuması icap etmez dolayısıyla da Veccehtü duası okunduktan sonra 'euzü' okunmalıdır\nFâtiha sûresinden önce besmele okumak farzdır ve Fâtiha'dan sonra okuncak sûreden önce besmele çekilir.\n\nSabah namazının 2.rekatında kunut duası okunur.Normal namaz devan ederken ikinci rekatta rükuya gidilirRükudan kalkarken secdeye gitmeden önce kıyamda iken eller dua eder gibi açılır ve kunut duası okunur.Sonra doğrudan secdeye varılır.Tahhiyat ve salli-barik duları okunduktan sonra selam verilir.";
        this.duaText.setText(this.text);
        // The listener gets the number 6 and this fragment; how it uses them is decided inside
        // LongPressListener.
        this.duaText.setOnLongClickListener(new LongPressListener(6, this));
        return inflate;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // If the stored value is not a decimal integer, Integer.parseInt throws
        // NumberFormatException here.
        int parseInt = Integer.parseInt(NSUHakkinda.getBackground(getActivity()));
        // Each choice from 1 to 6 gives the root layout and the text view the same background and
        // sets a separate text colour; for example, 3 reverses the pair used by 1, putting
        // page_background1 text on page_background3.
        if (parseInt == 1) {
            this.ll.setBackgroundColor(getResources().getColor(R.color.page_background1));
            this.duaText.setBackgroundColor(getResources().getColor(R.color.page_background1));
            this.duaText.setTextColor(getResources().getColor(R.color.page_background3));
        } else if (parseInt == 2) {
            this.ll.setBackgroundColor(getResources().getColor(R.color.page_background2));
            this.duaText.setBackgroundColor(getResources().getColor(R.color.page_background2));
            this.duaText.setTextColor(getResources().getColor(R.color.page_background3));
        } else if (parseInt == 3) {
            this.ll.setBackgroundColor(getResources().getColor(R.color.page_background3));
            this.duaText.setBackgroundColor(getResources().getColor(R.color.page_background3));
            this.duaText.setTextColor(getResources().getColor(R.color.page_background1));
        } else if (parseInt == 4) {
            this.ll.setBackgroundColor(getResources().getColor(R.color.acikmavi));
            this.duaText.setBackgroundColor(getResources().getColor(R.color.acikmavi));
            this.duaText.setTextColor(getResources().getColor(R.color.page_background3));
        } else if (parseInt == 5) {
            this.ll.setBackgroundColor(getResources().getColor(R.color.turuncu));
            this.duaText.setBackgroundColor(getResources().getColor(R.color.turuncu));
            this.duaText.setTextColor(getResources().getColor(R.color.page_background1));
        } else if (parseInt != 6) {
        } else {
            // Only 6 reaches this branch; any value outside 1 to 6 hits the empty branch above and
            // leaves the views' current colours in place.
            this.ll.setBackgroundColor(getResources().getColor(R.color.bordo));
            this.duaText.setBackgroundColor(getResources().getColor(R.color.bordo));
            this.duaText.setTextColor(getResources().getColor(R.color.sari));
        }
    }
}
