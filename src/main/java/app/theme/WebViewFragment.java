/*
 * Shows an HTML page bundled in the app's assets inside a WebView with zoom controls, all set up
 * in one method that inflates the layout, configures the view and loads the file.
 */
package app.theme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import uyg.namazduavesurelerfree.com.R;

public class WebViewFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // keep the screen on while the page is shown
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        View inflate = layoutInflater.inflate(R.layout.web, viewGroup, false);
        WebView webView = (WebView) inflate.findViewById(R.id.web);
        webView.getSettings().setBuiltInZoomControls(true);
        // Setting the minimum and the default to 13 makes 13 both the floor and the starting size
        // for text the page does not size itself.
        webView.getSettings().setMinimumFontSize(13);
        webView.getSettings().setDefaultFontSize(13);
        // The android_asset path reads from the APK's assets folder, so no network access is
        // needed.
        webView.loadUrl("file:///android_asset/aksam.htm");
        return inflate;
    }
}
