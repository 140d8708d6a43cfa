/*
 * Shows a fixed text about the noon prayer's units on a themed page, and lets the user copy and
 * share that text. onCreateView inflates the layout, turns on the options menu and keeps the root
 * layout and the text view in fields. It also applies the saved text size and fills the text.
 * onResume later reads the saved background choice and recolours those two views, so it relies on
 * onCreateView having run before it, as the fragment lifecycle guarantees. The menu handler reuses
 * the same text field when copying and sharing.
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

public class NoonPrayerFragment extends Fragment {
    /**
     * Set in onCreateView and used by onResume for colouring; it is null until the view exists.
     */
    public TextView duaText;

    /**
     * Stays empty until onCreateView assigns the page text; the share action reads whatever value
     * it holds at that moment.
     */
    public String text = "";
    public RelativeLayout ll;

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // This fixed id finishes the host activity, closing the screen rather than only this
        // fragment.
        if (menuItem.getItemId() == 16908332) {
            getActivity().finish();
            return true;
        } else if (menuItem.getItemId() != R.id.share) {
            // Any item other than share returns false, so the framework can offer it to other
            // handlers.
            return false;
        } else {
            // Built once so the clipboard and the share intent receive exactly the same string:
            // the page text followed by a fixed suffix.
            String a = ShareTextBuilder.concat(this.text, "\n\nDemo Studio  contact@publisher.example");
            ((ClipboardManager) getActivity().getSystemService("clipboard")).setText(a);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", "Öğle Namazı Paylaşım");
            intent.putExtra("android.intent.extra.TEXT", a);
            // The chooser titled with the given label lets the user pick a target app every time.
            startActivity(Intent.createChooser(intent, "Paylaş"));
            return true;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // keep the screen on while the page is shown
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container on its own.
        View inflate = layoutInflater.inflate(R.layout.nsunamazrekat, viewGroup, false);
        // Needed so the host routes menu selections here; it can run before the views are looked
        // up because it only sets a flag on the fragment.
        setHasOptionsMenu(true);
        this.ll = (RelativeLayout) inflate.findViewById(R.id.LLayout);
        TextView textView = (TextView) inflate.findViewById(R.id.txtDua);
        this.duaText = textView;
        // The size comes from the saved setting read through NSUHakkinda, so a change there shows
        // up the next time this view is created.
        textView.setTextSize(NSUHakkinda.getTextSize(getActivity()));
        this.text = "\nÖğle Namazı (10 Rekat)\n\n4 REKAT İLK SÜNNET:\nNiyet ettim Allah rızası için öğle namazının ilk sünnetini kılmaya\n1.REKAT:\nNiyet Tekbir(Allahu Ekber) demek Sübhâneke Euzu Besmele Fâtiha Bir sûre(zammı sûre) Rûku Secde (2 defa)\n2.REKAT:\nBesmele Fâtiha Bir sûre(zammı sûre) Rûku Secde (2 defa) Oturuş Ettehıyyâtü\n3. REKAT:Besmele Fâtiha Bir sûre(zammı sûre) Rûku Secde (2 defa)\n4.REKAT:\nBesmele Fâtiha Bir sûre(zammı sûre) Rûku Secde (2 defa) Oturuş Ettehıyyâtü,salli,bârik,rabbenâ duaları selam.\n\n4 REKAT FARZ:\nNiyet ettim Allah rızası için öğle namazının farzını kılmaya\n1.REKAT:\nNiyet Tekbir(Allahu Ekber) demek \nSübhâneke Euzu Besmele Fâtiha Bir sûre(zammı sûre) Rûku Secde (2 defa)\n2.REKAT:\nBesmele Fâtiha Bir sûre(zammı sûre) Rûku Secde (2 defa) Oturuş Ettehıyyâtü\n3. REKAT:Besmele Fâtiha Rûku Secde (2 defa)\n4.REKAT:\nBesmele Fâtiha Rûku Secde (2 defa) Oturuş Ettehıyyâtü,salli,bârik,rabbenâ duaları selam.\n\n2 REKAT SON SÜNNET:\nNiyet ettim Allah rızası için öğle namazının son sünnetini kılmaya\n1.REKAT:\nNiyet Tekbir(Allahu Ekber) demek Sübhâneke Euzu Besmele Fâtiha Bir sûre(zammı sûre) Rûku Secde (2 defa)\n2.REKAT:\nBesmele Fâtiha Bir sûre(zammı sûre) Rûku Secde (2 defa) Oturuş Ettehıyyâtü,salli,bârik,rabbenâ duaları selam.\n\nNot: Şafii Mezhebine Göre;\nNamaza giriş tekbiri aldıktan sonra ve Fâtihaya başlamadan önce veccehtü duasını okumalıdır.(hanefi mezhebinde 'Sübhâneke' okunur). Ayrıca Şafii kimse euzübesmele getirdikten sonra Veccehtü okuması icap etmez dolayısıyla da Veccehtü duası okunduktan sonra 'euzü' okunmalıdır\nFâtiha sûresinden önce besmele okumak farzdır ve Fâtiha'dan sonra okuncak sûreden önce besmele çekilir.\n";
        this.duaText.setText(this.text);
        // The listener receives the number 5 and this fragment; LongPressListener decides how they
        // are used.
        this.duaText.setOnLongClickListener(new LongPressListener(5, this));
        return inflate;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A stored value that is not a decimal integer makes Integer.parseInt throw
        // NumberFormatException on every resume.
        int parseInt = Integer.parseInt(NSUHakkinda.getBackground(getActivity()));
        // Choices 1 to 6 each paint the layout and the text view one shared background with its
        // own text colour; for example, 6 gives bordo behind sari text.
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
            // Only 6 gets here; values outside 1 to 6 fall into the empty branch above and keep
            // whatever colours the views already had.
            this.ll.setBackgroundColor(getResources().getColor(R.color.bordo));
            this.duaText.setBackgroundColor(getResources().getColor(R.color.bordo));
            this.duaText.setTextColor(getResources().getColor(R.color.sari));
        }
    }
}
