package app.theme;
import android.widget.RelativeLayout;
import android.widget.TextView;

import uyg.namazduavesurelerfree.com.R;
import uyg.namazduavesurelerfree.fragment.NSUHakkinda;

// Colours the content panel and its text by the saved theme number.
public class AboutThemeFragment extends androidx.fragment.app.u_2 {
    public static long duaNumber;
    public String currentText = "";
    public RelativeLayout contentLayout;
    public TextView duaText;

    @Override
    public final void F() {
        I = true;
        // Parsing throws NumberFormatException if the saved value is not a whole number, so the
        // stored theme must always be numeric text.
        int theme = Integer.parseInt(NSUHakkinda.getBackground(h()));
        // Only themes 1 to 6 are handled; any other number leaves both views with their current
        // colours.
        if (theme == 1) {
            contentLayout.setBackgroundColor(m().getColor(R.color.page_background1));
            // The text view gets the same background as the panel so its area matches the panel.
            duaText.setBackgroundColor(m().getColor(R.color.page_background1));
            duaText.setTextColor(m().getColor(R.color.page_background3));
        } else if (theme == 2) {
            contentLayout.setBackgroundColor(m().getColor(R.color.page_background2));
            duaText.setBackgroundColor(m().getColor(R.color.page_background2));
            duaText.setTextColor(m().getColor(R.color.page_background3));
        } else if (theme == 3) {
            contentLayout.setBackgroundColor(m().getColor(R.color.page_background3));
            duaText.setBackgroundColor(m().getColor(R.color.page_background3));
            // Theme 3 reverses theme 1's pair, with page_background3 behind and page_background1
            // for text.
            duaText.setTextColor(m().getColor(R.color.page_background1));
        } else if (theme == 4) {
            contentLayout.setBackgroundColor(m().getColor(R.color.acikmavi));
            duaText.setBackgroundColor(m().getColor(R.color.acikmavi));
            duaText.setTextColor(m().getColor(R.color.page_background3));
        } else if (theme == 5) {
            contentLayout.setBackgroundColor(m().getColor(R.color.turuncu));
            duaText.setBackgroundColor(m().getColor(R.color.turuncu));
            duaText.setTextColor(m().getColor(R.color.page_background1));
        } else if (theme == 6) {
            contentLayout.setBackgroundColor(m().getColor(R.color.bordo));
            duaText.setBackgroundColor(m().getColor(R.color.bordo));
            duaText.setTextColor(m().getColor(R.color.sari));
        }
    }
}
