/*
 * Shows a download screen titled by the static mediaType, which the caller must set before
 * starting it.
 */
package uyg.namazduavesurelerfree.activty;

import android.os.Bundle;

/**
 * Download screen for the sound files (mediaType 0) or the video files (any other value).
 */
public class TranslationManagerActivity extends BaseActivity {
    public static int mediaType;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(mediaType == 0 ? "Ses Dosyaları" : "Video Dosyaları");
    }
}
