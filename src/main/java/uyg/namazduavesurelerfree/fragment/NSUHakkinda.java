/*
 * Builds the settings screen from R.xml.settings and fills in displayed values for background,
 * text sizes, speeds and app version. onCreatePreferences inflates the XML through
 * PrefsXmlInflater while prefsHelper.inflating is set, applies any pending editor, optionally
 * narrows to the sub-screen named by rootKey, installs the screen in prefsHelper and, once
 * initDone is set, posts message 1 to the handler. It then reads stored values for seven settings,
 * passes display strings derived from them to those preferences and attaches
 * TranslationLauncherListener instances numbered 0 to 4. The options menu reuses the search menu
 * with its search item hidden, and static getters return the stored background code and text size
 * with their defaults.
 */
package uyg.namazduavesurelerfree.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import prefs.PreferenceBaseFragment;
import prefs.PrefsHelper;
import prefs.PrefsXmlInflater;

import app.theme.TranslationLauncherListener;

import uyg.namazduavesurelerfree.com.R;

public class NSUHakkinda extends PreferenceBaseFragment {

    /**
     * Static, so it holds the last activity that built this screen and is shared across instances.
     */
    public static Activity activity;
    public Preference backgroundPref, textSizePref, arabicTextSizePref, downloadPref, videoDownloadPref,
        soundSpeedPref, voiceSpeedPref;
    public Preference versionPref;

    @Override
    public void onCreatePreferences(String rootKey) {

        PrefsHelper prefsHelper = this.prefsHelper;
        // prefsHelper is only available after the base class's onCreate, so an earlier call fails
        // here at once.
        if (prefsHelper == null) {
            throw new RuntimeException(
                    "This should be called after super.onCreate.");
        }

        Context context = getContext();
        // The flag stays set through inflation and is cleared only after the pending editor is
        // applied.
        prefsHelper.inflating = true;
        PreferenceScreen screen = null;
        PrefsXmlInflater inflater = new PrefsXmlInflater(context, prefsHelper);
        XmlResourceParser parser = context.getResources().getXml(R.xml.settings);
        try {
            screen = (PreferenceScreen) inflater.inflate(parser);

        } finally {
            // Closed in finally, so the parser is released even if inflation throws.
            parser.close();
        }
        Preference mPreference = screen;
        mPreference.k(prefsHelper);

        SharedPreferences.Editor editor = prefsHelper.editor;
        if (editor != null) {
            editor.apply();
        }
        prefsHelper.inflating = false;

        // A non-null rootKey swaps the root for the nested screen with that key; a key naming any
        // other preference type throws.
        if (rootKey != null) {

            Preference preference = screen.z(rootKey);

            if (preference instanceof PreferenceScreen) {
                screen = (PreferenceScreen)preference;
            } else {
                throw new IllegalArgumentException("Preference object with key "
                        + rootKey + " is not a PreferenceScreen");
            }
        }

        // Only a different screen is installed, and the previous one, if any, has n() called
        // before being replaced.
        if (screen != prefsHelper.preferenceScreen) {
            if (prefsHelper.preferenceScreen != null) {
                prefsHelper.preferenceScreen.n();
            }
            prefsHelper.preferenceScreen = screen;
            havePrefs = true;
            if (initDone) {
                Handler mHandler = handler;

                // The hasMessages check keeps repeated calls from queueing more than one message
                // 1.
                if (!mHandler.hasMessages(1)) {
                    mHandler.obtainMessage(1).sendToTarget();
                }
            }
        }

        activity = getActivity();

        activity.setTheme(R.style.DarkText);//Set theme of activity

        setHasOptionsMenu(true);

        //Finding preference by name
        backgroundPref = this.prefsHelper.preferenceScreen.z("arkaplan");
        textSizePref = this.prefsHelper.preferenceScreen.z("txtSize");
        arabicTextSizePref = this.prefsHelper.preferenceScreen.z("txtSize_arapca");
        downloadPref = this.prefsHelper.preferenceScreen.z("dosya_indir");
        videoDownloadPref = this.prefsHelper.preferenceScreen.z("vdosya_indir");
        soundSpeedPref = this.prefsHelper.preferenceScreen.z("seshiz");
        voiceSpeedPref = this.prefsHelper.preferenceScreen.z("sesvhiz");



        // Stored speeds are 1-based strings with default "4", so the value picks entry s-1 of
        // R.array.ses_hiz, e.g. "4" gives index 3.
        int s = Integer.parseInt(PrefsHelper.getPrefs(activity).getString("seshiz", "4"));//stored speed value
        String[] seshizArray = this.activity.getResources().getStringArray(R.array.ses_hiz);
        soundSpeedPref.v(seshizArray[s-1]);
        int Vs = Build.VERSION.SDK_INT;
        // true only when running on API 23 or later.
        if (Vs >= 23) soundSpeedPref.w(true);
        else soundSpeedPref.w(false);

        // Same 1-based lookup for the "sesvhiz" key, read against the same R.array.ses_hiz.
        int Ss = Integer.parseInt(PrefsHelper.getPrefs(activity).getString("sesvhiz", "4"));//stored speed value
        String[] seshizArrayvv = this.activity.getResources().getStringArray(R.array.ses_hiz);
        voiceSpeedPref.v(seshizArrayvv[Ss-1]);
        if (Vs >= 23) voiceSpeedPref.w(true);
        else voiceSpeedPref.w(false);

        versionPref = this.prefsHelper.preferenceScreen.z("version");
        PackageInfo pInfo = null;
        String newString;
        try {
            pInfo = this.activity.getPackageManager()
                    .getPackageInfo(this.activity.getPackageName(), PackageManager.GET_META_DATA);

        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        // versionName comes from this app's own PackageInfo.
        newString = pInfo.versionName;// Version from manifest
        versionPref.v(newString);

        // Codes "1" to "6" map to colour names; the default "2" from getBackground gives
        // "Kahverengi", and any other code leaves backgroundPref untouched.
        String background = getBackground(activity);
        if(background.equals("1"))
            backgroundPref.v("Beyaz");
        else if(background.equals("2"))
            backgroundPref.v("Kahverengi");
        else if(background.equals("3"))
            backgroundPref.v("Siyah");
        else if(background.equals("4"))
            backgroundPref.v("Mavi");
        else if(background.equals("5"))
            backgroundPref.v("Turuncu");
        else if(background.equals("6"))
            backgroundPref.v("Bordo");

        int textSize = getTextSize(activity);
        textSizePref.v("Yazı Boyutu "+String.valueOf(textSize));//Set current text size value to preference
        // The Arabic text size defaults to 40, unlike the 20 used for "txtSize".
        int textSize_ar = PrefsHelper.getPrefs(activity).getInt("txtSize_arapca", 40);
        arabicTextSizePref.v("Yazı Boyutu "+String.valueOf(textSize_ar));//Set current text size value to preference

        // The number passed with this fragment tells apart the five settings sharing the listener
        // class: 0 and 1 for the two download entries, 2 to 4 for background and the two text
        // sizes.
        downloadPref.i = new TranslationLauncherListener(this, 0);
        videoDownloadPref.i = new TranslationLauncherListener(this, 1);
        backgroundPref.h=new TranslationLauncherListener(this, 2);

        textSizePref.h=new TranslationLauncherListener(this, 3);

        arabicTextSizePref.h=new TranslationLauncherListener(this, 4);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        menu.clear();

        inflater.inflate(R.menu.menu_search, menu);

        MenuItem searchMenuItem = menu.findItem(R.id.menu_search);
        // The search item is inflated and then hidden, so none appears on this screen.
        searchMenuItem.setVisible(false);

    }

    public static String getBackground(Context con){
        // Stored as a string code, "2" when unset.
        return PrefsHelper.getPrefs(con).getString("arkaplan", "2");
    }

    public static int getTextSize(Context con){
        // Returns 20 when no size has been stored.
        return PrefsHelper.getPrefs(con).getInt("txtSize", 20);
    }
}
