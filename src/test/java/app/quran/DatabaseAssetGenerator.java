/*
 * Builds a plain SQLite file of selected ayahs, then writes an encrypted copy of it into the app's
 * assets. The three tables share one sura, ayah, text layout and each ayah gets one row per table,
 * so the Arabic, transliteration and translation rows line up. The key and the asset name both
 * come from QuranDatabase, so the generated file matches what that class expects at run time.
 */
package app.quran;

import android.database.sqlite.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

/**
 * Makes the encrypted database asset (run on demand, not part of the suite; see the README). It
 * reads the Turkish chapters of the npm package quran-json 3.1.2 (CC-BY-4.0), fills the tables
 * arapca, latince and meal_diyanet with the ayahs that the app's queries read, and encrypts the
 * file the way QuranDatabase decrypts it, with the name and key of a QuranDatabase instance.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseAssetGenerator {
    /**
     * The path is relative to the working directory, where the chapter files must already be
     * unpacked.
     */
    private static final String CHAPTERS = "target/quran-json/node_modules/quran-json/dist/chapters/tr/";
    /** The suras that the dua list reads whole. */
    private static final int[] WHOLE_SURAS = {1, 36, 44, 48, 55, 56, 62, 67, 75, 78, 94, 97, 99, 102, 103, 104,
            105, 106, 107, 108, 109, 110, 111, 112, 113, 114};

    @Test
    public void generate() throws Exception {
        QuranDatabase quran = new QuranDatabase(RuntimeEnvironment.getApplication());
        File plain = File.createTempFile("quran", ".db");
        // Only the unique temporary name is kept; the empty file is removed so SQLite creates the
        // database itself.
        plain.delete();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(plain, null);
        for (String table : new String[] {"arapca", "latince", "meal_diyanet"}) {
            db.execSQL("CREATE TABLE " + table + " (sura INTEGER, ayah INTEGER, text TEXT)");
        }
        for (int sura : WHOLE_SURAS) {
            // An upper bound of Integer.MAX_VALUE takes every ayah of the sura.
            add(db, sura, 1, Integer.MAX_VALUE);
        }
        // Partial suras follow; for example, add(db, 2, 285, 286) adds ayahs 285 and 286 of sura
        // 2.
        add(db, 2, 1, 5);
        add(db, 2, 255, 255);
        add(db, 2, 285, 286);
        add(db, 59, 22, 24);
        // The database is closed before the file is read, so every write is on disk.
        db.close();

        Cipher cipher = Cipher.getInstance("AES");
        // The bytes of the key string must come to 16, 24 or 32 for AES.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(quran.key.getBytes(), "AES"));
        // Closing the CipherOutputStream writes the final block, so without the try-with-resources
        // close the last bytes of the asset would be missing.
        try (FileInputStream in = new FileInputStream(plain);
             CipherOutputStream out = new CipherOutputStream(
                     new FileOutputStream("src/main/assets/" + QuranDatabase.dbName), cipher)) {
            in.transferTo(out);
        }
        plain.delete();
    }

    private static void add(SQLiteDatabase db, int sura, int from, int to) throws Exception {
        // Each call rereads and parses the whole chapter file, whose verses array holds entries
        // with id, text, transliteration and translation.
        String json = new String(Files.readAllBytes(new File(CHAPTERS + sura + ".json").toPath()), StandardCharsets.UTF_8);
        JSONArray verses = new JSONObject(json).getJSONArray("verses");
        for (int i = 0; i < verses.length(); i++) {
            JSONObject verse = verses.getJSONObject(i);
            int ayah = verse.getInt("id");
            // Both bounds are inclusive, so add(db, 2, 255, 255) inserts one row into each table.
            if (ayah < from || ayah > to) {
                continue;
            }
            Object[][] rows = {{"arapca", "text"}, {"latince", "transliteration"}, {"meal_diyanet", "translation"}};
            for (Object[] row : rows) {
                db.execSQL("INSERT INTO " + row[0] + " (sura, ayah, text) VALUES (?, ?, ?)",
                        new Object[] {sura, ayah, verse.getString((String) row[1])});
            }
        }
    }
}
