/*
 * Loads verse rows off the main thread and hands them to one of three verse fragments.
 * doInBackground prepares the database file, then chooses a query by code, using the fragment's
 * surahIndex and the class-wide duaNo of that fragment type. onPostExecute runs back on the main
 * thread, stores the rows in that type's static list and fills its ListView. The fragment's
 * headerProgress, emptyText and listView must be set before the task finishes.
 */
package app.task;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;

import app.quran.QuranDatabase;
import app.theme.DuaFragment;
import app.theme.TranslationFragment;
import app.theme.VerseAdapter;
import app.theme.VerseFragment;

/**
 * Reads the verses of a tab from the bundled database: code 3 the Arabic rows of a VerseFragment,
 * 4 the transliteration of a DuaFragment, 5 the translation of a TranslationFragment. The rows go
 * into the fragment's static list and its ListView; with no rows, txt_empty is shown instead.
 */
public final class DataLoadTask extends AsyncTask<Void, Void, ArrayList> {
    public final Fragment fragment;
    public final int code;

    public DataLoadTask(Fragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    protected ArrayList doInBackground(Void... voids) {
        QuranDatabase database = new QuranDatabase(fragment.getActivity());
        try {
            // The database folder must exist before copyDatabase writes into it, and the copy must
            // come before openDatabase.
            new File(database.databasePath).mkdirs();
            database.copyDatabase();
            database.openDatabase();
            if (code == 3) {
                // Any code other than 3 or 4 falls through to the translation query, so the
                // fragment's type must match the code or the cast fails.
                return database.getArabicVerses(((VerseFragment) fragment).surahIndex, VerseFragment.duaNo);
            } else if (code == 4) {
                return database.getLatinVerses(((DuaFragment) fragment).surahIndex, DuaFragment.duaNo);
            }
            return database.getTranslationVerses(((TranslationFragment) fragment).surahIndex, TranslationFragment.duaNo);
        } catch (Exception e) {
            return new ArrayList();
        } finally {
            // Runs after every return and after the catch, so the database is closed on both
            // paths.
            database.close();
        }
    }

    @Override
    protected void onPostExecute(ArrayList list) {
        // A fragment that is no longer attached has no views to fill, so the result is dropped.
        if (fragment.getActivity() == null) {
            return;
        }
        RelativeLayout headerProgress;
        TextView emptyText;
        ListView listView;
        if (code == 3) {
            VerseFragment verseFragment = (VerseFragment) fragment;
            // The static list is shared by every VerseFragment, so the latest load replaces it.
            VerseFragment.verseItems = list;
            headerProgress = verseFragment.headerProgress;
            emptyText = verseFragment.emptyText;
            listView = verseFragment.listView;
        } else if (code == 4) {
            DuaFragment duaFragment = (DuaFragment) fragment;
            DuaFragment.items = list;
            headerProgress = duaFragment.headerProgress;
            emptyText = duaFragment.emptyText;
            listView = duaFragment.listView;
        } else {
            TranslationFragment translationFragment = (TranslationFragment) fragment;
            TranslationFragment.items = list;
            headerProgress = translationFragment.headerProgress;
            emptyText = translationFragment.emptyText;
            listView = translationFragment.listView;
        }
        // The progress header is hidden in both outcomes, and AppTestHelper.waitForRows waits for
        // exactly this.
        headerProgress.setVisibility(View.GONE);
        if (list.isEmpty()) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            // The adapter gets code minus 3, so Arabic, transliteration and translation become 0,
            // 1 and 2.
            listView.setAdapter(new VerseAdapter(fragment.getActivity(), list, code - 3));
        }
    }
}
