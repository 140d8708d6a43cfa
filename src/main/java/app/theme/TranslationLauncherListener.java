/*
 * Handles a preference click by writing a static mode field on TranslationManagerActivity and then
 * starting that activity from the NSUHakkinda fragment. The action value given at construction
 * chooses which mode is written.
 */
package app.theme;

import android.content.Intent;

import androidx.preference.Preference;

import prefs.PreferenceClickListener;
import uyg.namazduavesurelerfree.activty.TranslationManagerActivity;
import uyg.namazduavesurelerfree.fragment.NSUHakkinda;

public final class TranslationLauncherListener implements PreferenceClickListener {
    public final NSUHakkinda aboutFragment;
    public final int action;

    public TranslationLauncherListener(NSUHakkinda nsuHakkinda, int action) {
        this.action = action;
        this.aboutFragment = nsuHakkinda;
    }

    @Override
    public void onPreferenceClick(Preference preference) {
        Intent intent ;
        // Only action 0 writes 0; every other value, negatives included, falls to default and
        // writes 1. The static field is set before startActivity is called.
        switch (action) {
            case 0: {
                TranslationManagerActivity.mediaType = 0;
                // The intent is built with the static NSUHakkinda.activity as its context, but the
                // launch goes through the stored fragment instance.
                intent = new Intent(NSUHakkinda.activity, TranslationManagerActivity.class);
                this.aboutFragment.startActivity(intent);
                break;
            }
            default: {
                TranslationManagerActivity.mediaType = 1;
                intent = new Intent(NSUHakkinda.activity, TranslationManagerActivity.class);
                this.aboutFragment.startActivity(intent);
            }
        }
    }
}
