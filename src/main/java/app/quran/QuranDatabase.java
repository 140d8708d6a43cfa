/*
 * Serves verse text from a SQLite database that ships as an AES-encrypted app asset. The
 * constructor derives the file name, the target directory and the key. copyDatabase decrypts the
 * asset into that directory, and openDatabase opens the resulting file read-write into the shared
 * database field. The three query methods then read one sura, or a fixed verse range of it, from
 * three tables and wrap each row in a small holder object. Callers must run copyDatabase and then
 * openDatabase before any query, since every query goes through database; close releases that
 * handle and the helper's own.
 */
package app.quran;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * onCreate creates nothing, so the tables exist only in the decrypted copy of the asset, never in
 * a schema built by the helper.
 */
public final class QuranDatabase extends SQLiteOpenHelper {
    /**
     * Static and assigned inside the super call, so each new instance writes the same derived name
     * here; copyDatabase and openDatabase both read it to build the file path.
     */
    public static String  dbName          = "";
    /**
     * Directory of the database file with a trailing slash, so appending dbName yields the full
     * file path.
     */
    public        String  databasePath    = null;
    /**
     * Filled in by the constructor; copyDatabase turns its bytes into the AES key, so its byte
     * length must be a valid AES key size.
     */
    public        String  key;
    /**
     * Both column names are shared by all three query methods, which read every row's number and
     * text through them.
     */
    public        final String ayahColumn;
    public        final String textColumn;
    /**
     * Used by copyDatabase to open the asset; openDatabase builds its path from databasePath
     * instead.
     */
    public  final Context                context;
    /**
     * Stays null until openDatabase runs; the queries and onUpgrade call it directly, and close
     * checks it for null first.
     */
    public SQLiteDatabase                database;

    public QuranDatabase(final Context ctx) {
        // The name must exist before super runs, and nothing else may run before super, so it is
        // computed and stored into the static field within the argument list.
        super(ctx, dbName = buildDatabaseName(), null, 1);
        this.ayahColumn = "ayah";
        this.textColumn = "text";
        this.key       = "";
        this.context   = ctx;
        // getDatabasePath gives the full file path; only its parent directory is kept, and
        // copyDatabase and openDatabase append the name themselves.
        this.databasePath = ctx.getDatabasePath(dbName).getParent() + "/";

        // Each loop keeps drawing until the generator returns the expected digit.
        Random random = new Random();
        int rand1     = 0, maxNum1 = 11;
        // Resetting k to 0 on every miss means the loop bound never ends the loop; only the break
        // does. The result is therefore fixed, and only the number of draws varies: with
        // nextInt(11) + 1 the draws span 1..11, so each draw hits with a probability of 1/11.
        for (int k = 0; k < maxNum1; k++) {
            rand1 = random.nextInt(11) + 1;
            if (rand1 == 9) {
                break;
            } else if (rand1 != 9) {
                k = 0;
                continue;
            }
        }
        int rand2  = 0, maxNum2 = 11;
        for (int k = 0; k < maxNum2; k++) {
            rand2 = random.nextInt(11) + 1;
            if (rand2 == 2) {
                break;
            } else if (rand2 != 2) {
                k = 0;
                continue;
            }
        }
        int rand3     = 0, maxNum3 = 11;
        for (int k = 0; k < maxNum3; k++) {
            // This draw has no + 1, so its range is 0..10 and still contains the value the loop
            // waits for.
            rand3 = random.nextInt(11);
            if (rand3 == 0) {
                break;
            } else if (rand3 != 0) {
                k = 0;
                continue;
            }
        }
        String letter1 = "";
        // The loop walks the codes 65..123 and keeps only the character whose code matches, so
        // letter1 is one fixed character. Every letter loop below works the same way.
        for (int k = 65; k < 124; k++) {
            if (k == 100) {
                letter1 = String.valueOf((char) k);
            }
        }
        String letter2 = "";
        for (int k = 65; k < 124; k++) {
            if (k == 99) {
                letter2 = String.valueOf((char) k);
            }
        }
        String letter3 = "";
        for (int k = 65; k < 124; k++) {
            if (k == 101) {
                letter3 = String.valueOf((char) k);
            }
        }
        int rand4     = 0, maxNum4 = 11;
        for (int k = 0; k < maxNum4; k++) {
            // maxNum4 also serves as the nextInt bound, which gives the same 1..11 range as the
            // first loops.
            rand4 = random.nextInt(maxNum4) + 1;
            if (rand4 == 5) {
                break;
            } else if (rand4 != 5) {
                k = 0;
                continue;
            }
        }
        int rand5     = 0, maxNum5 = 11;
        for (int k = 0; k < maxNum5; k++) {
            rand5 = random.nextInt(maxNum5) + 1;
            if (rand5 == 6) {
                break;
            } else if (rand5 != 6) {
                k = 0;
                continue;
            }
        }
        String letter4 = "";
        for (int k = 65; k < 124; k++) {
            if (k == 98) {
                letter4 = String.valueOf((char) k);
            }
        }
        String letter5 = "";
        for (int k = 65; k < 124; k++) {
            if (k == 97) {
                letter5 = String.valueOf((char) k);
            }
        }
        int rand6             = 0, maxNum6 = 11;
        for (int k = 0; k < maxNum6; k++) {
            rand6 = random.nextInt(maxNum6) + 1;
            if (rand6 == 2) {
                break;
            } else if (rand6 != 2) {
                k = 0;
                continue;
            }
        }
        int rand7             = 0, maxNum7 = 11;
        for (int k = 0; k < maxNum7; k++) {
            rand7 = random.nextInt(maxNum7) + 1;
            if (rand7 == 3) {
                break;
            } else if (rand7 != 3) {
                k = 0;
                continue;
            }
        }
        int rand8             = 0, maxNum8 = 11;
        for (int k = 0; k < maxNum8; k++) {
            rand8 = random.nextInt(maxNum8) + 1;
            if (rand8 == 4) {
                break;
            } else if (rand8 != 4) {
                k = 0;
                continue;
            }
        }
        int rand9                = 0, maxNum9 = 11;
        for (int k = 0; k < maxNum9; k++) {
            rand9 = random.nextInt(maxNum9) + 1;
            if (rand9 == 1) {
                break;
            } else if (rand9 != 1) {
                k = 0;
                continue;
            }
        }
        String letter6 = "";
        for (int k = 65; k < 124; k++) {
            // letter6 matches the same code as letter3, so both hold the same character.
            if (k == 101) {
                letter6 = String.valueOf((char) k);
            }
        }
        int rand10                = 0, maxNum10 = 11;
        for (int k = 0; k < maxNum10; k++) {
            rand10 = random.nextInt(maxNum10) + 1;
            if (rand10 == 4) {
                break;
            } else if (rand10 != 4) {
                k = 0;
                continue;
            }
        }
        int rand11                = 0, maxNum11 = 11;
        for (int k = 0; k < maxNum11; k++) {
            rand11 = random.nextInt(maxNum11) + 1;
            if (rand11 == 8) {
                break;
            } else if (rand11 != 8) {
                k = 0;
                continue;
            }
        }
        String letter7 = "";
        for (int k = 65; k < 124; k++) {
            if (k == 102) {
                letter7 = String.valueOf((char) k);
            }
        }
        int rand12                = 0, maxNum12 = 11;
        for (int k = 0; k < maxNum12; k++) {
            rand12 = random.nextInt(maxNum12) + 1;
            if (rand12 == 1) {
                break;
            } else if (rand12 != 1) {
                k = 0;
                continue;
            }
        }

        // Key used to decrypt the bundled database asset
        this.key = new StringBuffer().
                append(rand1).
                append(rand2).
                append(rand3).
                append(letter1).
                append(rand1).
                append(letter2).
                append(letter3).
                append(letter3).
                append(rand1).
                append(rand4).
                append(rand5).
                append(letter4).
                append(letter5).
                append(rand3).
                append(rand6).
                append(rand7).
                append(rand8).
                append(rand9).
                append(letter2).
                append(letter6).
                append(rand10).
                append(rand4).
                append(rand10).
                append(rand11).
                append(rand5).
                append(letter6).
                append(letter1).
                append(letter6).
                append(letter4).
                append(letter7).
                append(letter2).
                append(rand12).
                                     toString().trim();
    }

    // Assembles the database file name, which is also the asset name
    private static String buildDatabaseName() {
        // Each loop scans 65..123 for one code and appends that character, so the base name is
        // built one fixed character at a time, in loop order.
        String namePart = "";
        for (int k = 65; k < 124; k++) {
            if (k == 102) {
                namePart = String.valueOf((char) k);
            }
        }
        for (int k = 65; k < 124; k++) {
            if (k == 105) {
                namePart = new StringBuffer(namePart).append(String.valueOf((char) k)).toString();
            }
        }
        for (int k = 65; k < 124; k++) {
            if (k == 110) {
                namePart = new StringBuffer(namePart).append(String.valueOf((char) k)).toString();
            }
        }
        for (int k = 65; k < 124; k++) {
            if (k == 100) {
                namePart = new StringBuffer(namePart).append(String.valueOf((char) k)).toString();
            }
        }
        // The suffix starts with a dot, gains one character here and one in the next loop, and
        // then the digit 3 is appended.
        String suffixPart = "";
        for (int k = 65; k < 124; k++) {
            if (k == 109) {
                suffixPart = new StringBuffer(".").append(String.valueOf((char) k)).toString();
            }
        }
        for (int k = 65; k < 124; k++) {
            if (k == 112) {
                suffixPart = new StringBuffer(suffixPart).append(String.valueOf((char) k)).toString();
            }
        }
        String suffix = new StringBuffer(suffixPart).append(String.valueOf(3)).toString();
        // Built from fixed pieces only, so each call returns the same name, and that name is used
        // both for the asset and for the file on disk.
        return namePart.concat(suffix).trim();
    }

    /**
     * Intentionally empty: the tables come with the copied file rather than from SQL run here.
     */
    @Override
    public final void onCreate(final SQLiteDatabase db) {

    }

    /**
     * Only the arapca table is dropped; the latince and meal_diyanet tables read by this class
     * stay in place.
     */
    @Override
    public final void onUpgrade(final SQLiteDatabase db, final int i, final int i2) {
        this.database.execSQL("DROP TABLE IF EXISTS arapca");
    }

    /**
     * Decrypts the asset named dbName into databasePath + dbName, replacing any existing file
     * there, and streams it in 1024-byte chunks. It throws IOException when the asset cannot be
     * opened or the output cannot be written.
     */
    public final void copyDatabase() throws IOException {
        InputStream myInput;
        myInput = this.context.getAssets().open(dbName);

        OutputStream myOutput = null;
        try {
            myOutput = new FileOutputStream(this.databasePath + dbName);
            // getBytes uses the platform default charset; the key is built from 32 one-character
            // pieces in the 0..9 and 65..123 ranges, so it gives 32 bytes, which is a 256-bit AES
            // key.
            SecretKeySpec skeySpec = new SecretKeySpec(this.key.getBytes(),
                                                       "AES");
            Cipher cipher = null;
            try {
                // The bare "AES" transformation lets the provider pick the mode and padding, so
                // the asset must have been encrypted under the same defaults for decryption to
                // produce a readable database.
                cipher = Cipher.getInstance("AES");
            } catch (NoSuchAlgorithmException e) {
            } catch (NoSuchPaddingException e) {
            }
            try {
                cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            } catch (InvalidKeyException e) {
            }
            // Reassigning myInput makes the finally block close the cipher stream, which also
            // closes the asset stream it wraps.
            myInput = new CipherInputStream(myInput, cipher);

            byte[] digit = new byte[1024];
            while (true) {
                // CipherInputStream releases the last decrypted block only once the asset reaches
                // end of stream, so the loop has to keep reading until read returns -1.
                int digitm = myInput.read(digit);
                if (digitm <= 0) break;
                myOutput.write(digit, 0, digitm);
            }
            // The output stream is closed before the input stream in finally. The null check
            // covers a FileOutputStream constructor that threw before myOutput was set.
            myOutput.flush();
        } finally {
            if (myOutput != null) myOutput.close();
            myInput.close();
        }
    }

    public final void openDatabase() {

        // Opens the file directly by path instead of through the helper's getWritableDatabase. The
        // opening fails unless copyDatabase has already written the file.
        this.database = SQLiteDatabase.openDatabase(this.databasePath + dbName, null,
                                                    SQLiteDatabase.OPEN_READWRITE);

    }

    /**
     * synchronized matches the overridden SQLiteOpenHelper.close. The handle from openDatabase is
     * closed here because the helper does not track it; super then closes any handle the helper
     * opened itself.
     */
    @Override
    public final synchronized void close() {
        if (this.database != null) {
            this.database.close();
        }
        super.close();
    }

    /**
     * Reads sura l from arapca, with n selecting the verses: 0 gives the whole sura, 255 gives
     * that verse alone, 285 gives 285..286, 1 gives 1..5, and 22 gives 22..24. Any other n leaves
     * query null, so rawQuery fails, the catch ignores the failure, and the list comes back empty.
     */
    public final ArrayList<Verse> getArabicVerses(int n, long l) {
        ArrayList<Verse> arrayList = new ArrayList<>();
        Cursor cursor = null;
        String query = null;
        if (n == 0) {
            String table = "SELECT * FROM arapca ";
            String where = " WHERE   sura=";
            String tail = " ORDER BY ayah asc";
            // Example: n = 0 and l = 2 produce "SELECT * FROM arapca  WHERE   sura=2 ORDER BY ayah
            // asc", which returns every verse of sura 2.
            query = table + where + l + tail;
        } else if (n == 255) {
            String table = "SELECT * FROM arapca ";
            String where = " WHERE   sura=" + l;
            String tail = " AND  ayah=" + n + " ORDER BY ayah asc";
            query = table + where + tail;
        } else if (n == 285) {
            String table = "SELECT * FROM arapca ";
            String where = " WHERE   sura=" + l;
            // Example: n = 285 and l = 2 produce the condition sura=2 AND ayah>=285 AND ayah<=286,
            // which returns at most two rows.
            String tail = " AND  ayah>=" + n + " AND  ayah<=286 ORDER BY ayah asc";
            query = table + where + tail;
        } else if (n == 1) {
            String table = "SELECT * FROM arapca ";
            String where = " WHERE   sura=" + l;
            String tail = " AND  ayah>=" + n + " AND  ayah<=5 ORDER BY ayah asc";
            query = table + where + tail;
        } else if (n == 22) {
            String table = "SELECT * FROM arapca ";
            String where = " WHERE   sura=" + l;
            String tail = " AND  ayah>=" + n + " AND  ayah<=24 ORDER BY ayah asc";
            query = table + where + tail;
        }
        // The basmala is put before the first verse only when a whole sura (up to 114) is read
        int showBasmala = 0;
        // Example: l = 1 gives n9 = 1 and l = 115 gives n9 = 0.
        int n9 = l > 114 ? 0 : 1;
        // Only n = 0 among the handled values passes this test, so the range read for n = 1, which
        // also starts at verse 1, gets no basmala row.
        if (n <= 0) showBasmala = n9;
        try {
            cursor = this.database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    // The check runs before the real verse is added, so the extra row lands
                    // directly in front of verse 1. It carries 999 in place of a verse number.
                    if ((showBasmala == 1) && (1 == cursor.getInt(cursor.getColumnIndex(this.ayahColumn)))) {
                        final Verse verse = new Verse();
                        verse.number = 999;
                        verse.text = "\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u0670\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0656\u064a\u0645\u0650";
                        arrayList.add(verse);
                    }
                    final Verse verse2 = new Verse();
                    // If a column is missing, getColumnIndex returns -1 and the getter throws. The
                    // catch then returns whatever rows were collected before the failure.
                    verse2.number = cursor.getLong(cursor.getColumnIndex(this.ayahColumn));
                    verse2.text = cursor.getString(cursor.getColumnIndex(this.textColumn));
                    arrayList.add(verse2);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
        } finally {
            // Closing in finally releases the cursor even when reading stops partway through with
            // an exception.
            if ((cursor != null) && (!cursor.isClosed())) {
                cursor.close();
            }
        }
        return arrayList;
    }

    /**
     * Uses the same n and l selection as getArabicVerses but reads the latince table, and adds no
     * basmala row.
     */
    public final ArrayList<TransliterationVerse> getLatinVerses(int n, long l) {
        ArrayList<TransliterationVerse> arrayList = new ArrayList<>();
        Cursor cursor = null;
        String query = null;
        if (n == 0) {
            String table = "SELECT * FROM latince ";
            String where = " WHERE   sura=";
            String tail = " ORDER BY ayah asc";
            query = table + where + l + tail;
        } else if (n == 255) {
            String table = "SELECT * FROM latince ";
            String where = " WHERE   sura=" + l;
            String tail = " AND  ayah=" + n + " ORDER BY ayah asc";
            query = table + where + tail;
        } else if (n == 285) {
            String table = "SELECT * FROM latince ";
            String where = " WHERE   sura=" + l;
            String tail = " AND  ayah>=" + n + " AND  ayah<=286 ORDER BY ayah asc";
            query = table + where + tail;
        } else if (n == 1) {
            String table = "SELECT * FROM latince ";
            String where = " WHERE   sura=" + l;
            String tail = " AND  ayah>=" + n + " AND  ayah<=5 ORDER BY ayah asc";
            query = table + where + tail;
        } else if (n == 22) {
            String table = "SELECT * FROM latince ";
            String where = " WHERE   sura=" + l;
            String tail = " AND  ayah>=" + n + " AND  ayah<=24 ORDER BY ayah asc";
            query = table + where + tail;
        }
        try {
            // A null query from an unhandled n fails here, and the method returns an empty list.
            cursor = this.database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    final TransliterationVerse transliterationVerse = new TransliterationVerse();
                    transliterationVerse.number = cursor.getLong(cursor.getColumnIndex(this.ayahColumn));
                    transliterationVerse.text = cursor.getString(cursor.getColumnIndex(this.textColumn));
                    arrayList.add(transliterationVerse);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
        } finally {
            if ((cursor != null) && (!cursor.isClosed())) {
                cursor.close();
            }
        }
        return arrayList;
    }

    /**
     * Uses the same n and l selection as the other readers, on the meal_diyanet table, with no
     * basmala row.
     */
    public final ArrayList<TranslationVerse> getTranslationVerses(int n, long l) {
        ArrayList<TranslationVerse> arrayList = new ArrayList<>();
        Cursor cursor = null;
        String query = null;
        if (n == 0) {
            // This table string has no trailing space, but the where string begins with one, so
            // the concatenated SQL still separates the table name from WHERE.
            String table = "SELECT * FROM meal_diyanet";
            String where = " WHERE   sura=";
            String tail = " ORDER BY ayah asc";
            query = table + where + l + tail;
        } else if (n == 255) {
            String table = "SELECT * FROM meal_diyanet ";
            String where = " WHERE   sura=" + l;
            String tail = " AND  ayah=" + n + " ORDER BY ayah asc";
            query = table + where + tail;
        } else if (n == 285) {
            String table = "SELECT * FROM meal_diyanet ";
            String where = " WHERE   sura=" + l;
            String tail = " AND  ayah>=" + n + " AND  ayah<=286 ORDER BY ayah asc";
            query = table + where + tail;
        } else if (n == 1) {
            String table = "SELECT * FROM meal_diyanet ";
            String where = " WHERE   sura=" + l;
            String tail = " AND  ayah>=" + n + " AND  ayah<=5 ORDER BY ayah asc";
            query = table + where + tail;
        } else if (n == 22) {
            String table = "SELECT * FROM meal_diyanet ";
            String where = " WHERE   sura=" + l;
            String tail = " AND  ayah>=" + n + " AND  ayah<=24 ORDER BY ayah asc";
            query = table + where + tail;
        }
        try {
            // As in the other readers, any failure here leaves the list empty or holding only the
            // rows read so far.
            cursor = this.database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    final TranslationVerse translationVerse = new TranslationVerse();
                    translationVerse.number = cursor.getLong(cursor.getColumnIndex(this.ayahColumn));
                    translationVerse.text = cursor.getString(cursor.getColumnIndex(this.textColumn));
                    arrayList.add(translationVerse);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
        } finally {
            // The cursor is closed in finally whether the loop finishes or throws.
            if ((cursor != null) && (!cursor.isClosed())) {
                cursor.close();
            }
        }
        return arrayList;
    }
}
