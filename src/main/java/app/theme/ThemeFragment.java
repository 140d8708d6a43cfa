/*
 * Recolours a screen when the fragment resumes, using the saved background choice read through
 * NSUHakkinda.getBackground and parsed as an integer. Choices 1 to 6 each set one background
 * colour on both the instance layout rl and the static TextView degistir, plus a text colour on
 * degistir. Both views must be assigned before resume.
 */
package app.theme;

import android.widget.RelativeLayout;
import android.widget.TextView;

import uyg.namazduavesurelerfree.com.R;
import uyg.namazduavesurelerfree.fragment.NSUHakkinda;

public class ThemeFragment extends androidx.fragment.app.Fragment {

    public static long son_basilma;
    /**
     * Static, so every ThemeFragment paints the same TextView. It and rl must be set before onResume runs
     * with a value from 1 to 6, or that call throws NullPointerException.
     */
    public static TextView degistir;
    /**
     * Gets the same background colour as degistir on each matching resume; it must be non-null
     * then.
     */
    public RelativeLayout rl;

    public String feodoru_giyseglerde= "";
    public String feodoru_oguzhaniye= "";
    public String feodoru_mushaf= "";
    public String feodoru_sempatiye= "";

    // The saved background choice picks the layout and text colours.
    @Override
    public final void onResume() {
        super.onResume();
        // parseInt throws NumberFormatException if the stored value is not integer text. A number
        // outside 1 to 6 matches no branch, so both views keep their current colours.
        int secilen_arkaplan = Integer.parseInt(NSUHakkinda.getBackground(getActivity()));
        if(secilen_arkaplan == 1) {
            rl.setBackgroundColor(getResources().getColor(R.color.page_background1));
            degistir.setBackgroundColor(getResources().getColor(R.color.page_background1));
            // Choices 1 and 2 both use page_background3 text. Choice 3 swaps the pair: a
            // page_background3 background with page_background1 text.
            degistir.setTextColor((getResources().getColor(R.color.page_background3)));
        }
        else if (secilen_arkaplan == 2) {
            rl.setBackgroundColor(getResources().getColor(R.color.page_background2));
            degistir.setBackgroundColor(getResources().getColor(R.color.page_background2));
            degistir.setTextColor((getResources().getColor(R.color.page_background3)));
        }
        else if (secilen_arkaplan == 3) {
            rl.setBackgroundColor(getResources().getColor(R.color.page_background3));
            degistir.setBackgroundColor(getResources().getColor(R.color.page_background3));
            degistir.setTextColor((getResources().getColor(R.color.page_background1)));
        }
        else if (secilen_arkaplan == 4) {
            // Choices 4 to 6 use named colours. For example, choice 6 gives a bordo background
            // with sari text.
            rl.setBackgroundColor(getResources().getColor(R.color.acikmavi));
            degistir.setBackgroundColor(getResources().getColor(R.color.acikmavi));
            degistir.setTextColor((getResources().getColor(R.color.page_background3)));
        }
        else if (secilen_arkaplan == 5) {
            rl.setBackgroundColor(getResources().getColor(R.color.turuncu));
            degistir.setBackgroundColor(getResources().getColor(R.color.turuncu));
            degistir.setTextColor((getResources().getColor(R.color.page_background1)));
        }
        else if (secilen_arkaplan == 6) {
            rl.setBackgroundColor(getResources().getColor(R.color.bordo));
            degistir.setBackgroundColor(getResources().getColor(R.color.bordo));
            degistir.setTextColor((getResources().getColor(R.color.sari)));
        }
    }

}
