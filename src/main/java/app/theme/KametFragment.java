/*
 * Shows one fixed prayer text in two TextViews: an Arabic block drawn in a font loaded from the
 * app's assets, and a Latin-script block followed by notes in Turkish. Text sizes for the two
 * blocks are read from preferences. onCreateView inflates the layout, assigns the view fields and
 * fills both texts. onResume repaints the page and the Latin block in one of six color schemes
 * every time the fragment comes back to the front. The options menu closes the activity on home,
 * and on share it copies kametText plus a signature to the clipboard and opens a share chooser, so
 * kametText is the state that view creation and sharing have in common.
 */
package app.theme;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import prefs.PrefsHelper;
import util.ShareTextBuilder;
import uyg.namazduavesurelerfree.com.R;
import uyg.namazduavesurelerfree.fragment.NSUHakkinda;

public class KametFragment extends Fragment {

        /**
         * Shows kametText; its background and text colors are replaced in onResume.
         */
        public TextView duaText;
        public TextView arabicText;//Kamet Metni (Arapça)
        /**
         * Recolored in onResume together with duaText; arabicText is not recolored there and keeps
         * whatever colors the layout gives it.
         */
        public RelativeLayout rootLayout;
        /**
         * Kept as a field so onOptionsItemSelected shares the same text. It stays empty until onCreateView has run.
         */
        public String kametText = "";//Kamet Metni

        /**
         * Assigns every view field, so onResume and the share item rely on this having run first.
         */
        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Activity'ye ayarlamalar yap.
            getActivity().getWindow().addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            View rootView = inflater.inflate(R.layout.nsunamazkamet, container, false);
            // Without this call the fragment's menu items are not shown and onOptionsItemSelected
            // is never called for it.
            setHasOptionsMenu(true);
            rootLayout = (RelativeLayout) rootView.findViewById(R.id.LLayout);
            duaText = (TextView) rootView.findViewById(R.id.txtDua);
            //Kamet Metni (Arapça)
            arabicText = (TextView) rootView.findViewById(R.id.txtDua_arapca);
            arabicText = (TextView) rootView.findViewById(R.id.txtDua_arapca);
            AssetManager assetManager = getActivity().getAssets();
            // The font is loaded from the assets again on every view creation; if the asset file
            // is missing, createFromAsset throws.
            Typeface font = Typeface.createFromAsset(assetManager, "KuranKerimFontHamdullah.ttf");
            arabicText.setTypeface(font);
            // Right gravity aligns the right-to-left Arabic lines to the right edge of the view.
            arabicText.setGravity(Gravity.RIGHT);
            // The Arabic block is only displayed; the share action sends kametText alone, so this
            // text never reaches the clipboard or the share intent.
            arabicText.setText("\u0627\u064e\u0644\u0644\u0651\u0670\u0647\u064f \u0627\u064e\u0643\u0652\u0628\u064e\u0631\u064f \u060c\u0627\u064e\u0644\u0644\u0651\u0670\u0647\u064f \u0627\u064e\u0643\u0652\u0628\u064e\u0631\u064f\n" +
                            "\u0627\u064e\u0634\u0652\u0647\u064e\u062f\u064f \u0627\u064e\u0646\u0652 \u0644\u0627\u064e \u0627\u0650\u0644\u0670\u0647\u064e \u0627\u0650\u0644\u0627\u0651\u064e \u0627\u0644\u0644\u0651\u0670\u0647\u064f\n" +
                            "\u0627\u064e\u0634\u0652\u0647\u064e\u062f\u064f \u0627\u064e\u0646\u0651\u064e \u0645\u064f\u062d\u064e\u0645\u0651\u064e\u062f\u064b\u0627 \u0631\u064e\u0633\u064f\u0648\u0644\u064f \u0627\u0644\u0644\u0651\u0670\u0647\u0650\n" +
                            "\u062d\u064e\u0649\u0651\u064e \u0639\u064e\u0644\u064e\u0649 \u0627\u0644\u0635\u0651\u064e\u0644\u0627\u064e\u0629\u0650\n" +
                            "\u062d\u064e\u0649\u0651\u064e \u0639\u064e\u0644\u064e\u0649 \u0627\u0644\u0652\u0641\u064e\u0644\u0627\u064e\u062d\u0650\n" +
                            "\u0642\u064e\u062f\u0652 \u0642\u064e\u0627\u0645\u064e\u062a\u0650 \u0627\u0644\u0635\u0651\u064e\u0644\u0627\u064e\u0629\u064f \u0642\u064e\u062f\u0652 \u0642\u064e\u0627\u0645\u064e\u062a\u0650 \u0627\u0644\u0635\u0651\u064e\u0644\u0627\u064e\u0629\u064f\n" +
                            "\u0627\u064e\u0644\u0644\u0651\u0670\u0647\u064f \u0627\u064e\u0643\u0652\u0628\u064e\u0631\u064f \u0627\u064e\u0644\u0644\u0651\u0670\u0647\u064f \u0627\u064e\u0643\u0652\u0628\u064e\u0631\u064f\n" +
                            "\u0644\u0627\u064e \u0627\u0650\u0644\u0670\u0647\u064e \u0627\u0650\u0644\u0627\u0651\u064e \u0627\u0644\u0644\u0651\u0670"
            );
            // Arabic size comes from the "txtSize_arapca" preference, which falls back to 40 when
            // unset; setTextSize(float) treats the value as sp.
            arabicText.setTextSize(PrefsHelper.getPrefs(getActivity()).getInt("txtSize_arapca", 40));
            // The Latin block's size comes from NSUHakkinda.getTextSize, so it is set separately
            // from the Arabic block's size.
            duaText.setTextSize(NSUHakkinda.getTextSize(getActivity()));
            // The text starts with a newline, so both the screen and the shared text begin with a
            // blank line.
            kametText = "\n" +
                            "Allahü ekber,Allahü ekber\n" +
                            "Eşhedü en la ilâhe illallah\n" +
                            "Eşhedü enne Muhammeden Rasulullah\n" +
                            "Hayye alessalah\n" +
                            "Hayye alel-felah\n" +
                            "Kad Kameti's-salâh\n" +
                            "Allâhü ekber, Allâhü ekber\n" +
                            "Lâ ilâhe illelllah\n\n" +
                            "Beş vaktin farz namazlarında ve Cuma namazının farzında kamet getirilir. Kaza namazında da bu böyledir." +
                            " Ancak Vitir, Teravih, Bayram, Cenâze ve Nâfile namazlarda kamet getirilmez. Kamet erkeklere has bir sünnettir." +
                            " Kadınlar kamet getirmezler. Kamet cemaatın müstehab olan sünnetlerindendir. " +
                            "Kadınlar ve çocuklar bir araya gelerek namaz kılsalar bile kamet gerekmez. " +
                            "Namazlarından bazısı kazaya kalan namazlarını peşipeşine kılabilir. " +
                            "Bulunduğu yerden ayrılmadığı sürece tek kamet yeterli olur.\n\n" +
                            "Yolcu erkekler de yolculukları sırasında ezan okur, kamet getirirler. " +
                            "Yolcu, ezan okumayabilir. Ancak kamet getirmesi sünnettir.\n" +
                            "Evde namaz kılan kişi kamet getirmese de olur. Kamet getirirse daha iyidir.\n\n" +
                            "Kadınların, bunakların, cünüplerin kamet getirmeleri mekruhtur. " +
                            "Abdestsiz kimselerin de ikamette bulunması mekruhtur. " +
                            "Fakat bu gibi kimseler tarafından yapılan kametler iade edilmez.\n\n" +
                            "Ezan ağır okunur. Fakat kamet hızlı yapılır. Kamet ayakta yapılır. " +
                            "Kamet getiren kişi kıbleye döner.\n\n" +
                            "Cemaatın kamet getiren müezzine uyması ve beraberce içinden kamet yetirmesi, " +
                            "(Hayye Alessalah, Hayye Alelfelah) denilirken de(La havle ve la kuvvete illa billah)" +
                            " diye icâbette bulunması müstehabdır.";
            duaText.setText(kametText);

            return rootView;
        }

        @Override
        public final void onResume()
        {
            super.onResume();
            // The theme number is stored as a string and parsed here; a non-numeric value makes
            // parseInt throw NumberFormatException.
            String srtBackground = NSUHakkinda.getBackground(getActivity());
            int intBackground = Integer.parseInt(srtBackground);
           // Values 1 to 6 each set a matching background on rootLayout and duaText plus a
           // contrasting text color; any other number leaves the current colors. Example: 3 uses
           // page_background3 with page_background1 text, the reverse of the pair used for 1.
           if (intBackground==1) {
                // rootLayout and duaText are assigned in onCreateView, which the fragment
                // lifecycle runs before onResume.
                rootLayout.setBackgroundColor(getResources().getColor(R.color.page_background1));
                duaText.setBackgroundColor(getResources().getColor(R.color.page_background1));
                duaText.setTextColor(getResources().getColor(R.color.page_background3));
            } else if (intBackground==2) {
                rootLayout.setBackgroundColor(getResources().getColor(R.color.page_background2));
                duaText.setBackgroundColor(getResources().getColor(R.color.page_background2));
                duaText.setTextColor(getResources().getColor(R.color.page_background3));
            } else if (intBackground==3) {
                rootLayout.setBackgroundColor(getResources().getColor(R.color.page_background3));
                duaText.setBackgroundColor(getResources().getColor(R.color.page_background3));
                duaText.setTextColor(getResources().getColor(R.color.page_background1));
            } else if (intBackground==4) {
               rootLayout.setBackgroundColor(getResources().getColor(R.color.acikmavi));
               duaText.setBackgroundColor(getResources().getColor(R.color.acikmavi));
               duaText.setTextColor(getResources().getColor(R.color.page_background3));
           } else if (intBackground==5) {
               rootLayout.setBackgroundColor(getResources().getColor(R.color.turuncu));
               duaText.setBackgroundColor(getResources().getColor(R.color.turuncu));
               duaText.setTextColor(getResources().getColor(R.color.page_background1));
           } else if (intBackground==6) {
               rootLayout.setBackgroundColor(getResources().getColor(R.color.bordo));
               duaText.setBackgroundColor(getResources().getColor(R.color.bordo));
               duaText.setTextColor(getResources().getColor(R.color.sari));
           }

        }


    /**
     * Returning true marks the item as handled; false lets other menu handlers see it.
     */
    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        //Handle the back button
        if (item.getItemId() == android.R.id.home) {
            //Anasayfaya don.
            getActivity().finish();
            // The activity is finished directly instead of popping the back stack, so any other
            // screens in this activity close too.
            return true;
        }
        if (item.getItemId() == R.id.share) {
            String strShareText = kametText;
            // The subject is the R.string.safi text plus " Kâmet", and " Paylaşım" is added to it
            // below.
            String strDuaTitle = getResources().getString(R.string.safi)  +" Kâmet";
            // ShareTextBuilder.concat attaches the signature after two newlines to the prayer
            // text.
            String strShare = ShareTextBuilder.concat(strShareText, "\n\nAcme Studio  contact@acme.example");
            // The same text goes both to the clipboard and into the share intent, so it can still
            // be pasted if the chooser is dismissed.
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(strShare);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, strDuaTitle + " Paylaşım");
            share.putExtra(Intent.EXTRA_TEXT, strShare);
            // createChooser shows the app picker every time rather than opening a default target.
            startActivity(Intent.createChooser(share, "Paylaş"));
            return true;
        }
        // Items other than home and share are left unhandled here.
        return false;
    }


    }
