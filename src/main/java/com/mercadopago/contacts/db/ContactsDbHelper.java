/*
 * Creates and migrates the SQLite store of contacts kept per owner. onCreate builds the contact
 * table plus two indexes. onUpgrade runs version-gated steps in order: an old version below 4
 * drops and rebuilds the table, and below 5 clears external ids that several rows share. Upgrading
 * from version 3 runs both steps, so the second one then works on the freshly emptied table.
 */
package com.mercadopago.contacts.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.mercadopago.sdk.tracking.AnalyticsTracker;

public class ContactsDbHelper extends SQLiteOpenHelper {

    private static final String CONTACT_DB_NAME = "contact_db";
    private static final String INTEGER_NOT_NULL = " INTEGER NOT NULL,";
    private static final String INTEGER = " INTEGER,";
    private static final String TEXT = " TEXT,";
    /**
     * Rows are keyed by (id, owner_id), so one id may repeat across owners. Email and phone number
     * must be unique within an owner, though SQLite lets several NULLs coexist under UNIQUE.
     */
    private static final String CREATE_CONTACT_TABLE = "CREATE TABLE" + " contact(" +
        "id" + INTEGER_NOT_NULL +
        "owner_id" + INTEGER_NOT_NULL +
        "full_name"  + " TEXT NOT NULL," +
        "phone_number" + TEXT +
        "email" + TEXT +
        "mp_id" + INTEGER +
        "mp_country_id" + INTEGER +
        "mp_user_type" + INTEGER +
        "mp_avatar" + TEXT +
        "local_avatar" + TEXT +
        "is_synced" + INTEGER +
        "user_type" + TEXT +
        "contact_id" + INTEGER +
        "external_id" + TEXT +
        "normalized_value" + TEXT +
        "PRIMARY KEY (id,owner_id)," +
        "UNIQUE (email,owner_id)," +
        "UNIQUE (phone_number,owner_id)" +
    ")";

    private static final String CREATE_MP_ID_INDEX = "CREATE INDEX mp_id_index ON contact (mp_id)";
    /**
     * Despite its name, this index covers external_id, the column the upgrade query groups on.
     */
    private static final String CREATE_CONTACT_ID_INDEX = "CREATE INDEX contact_id_index ON contact (external_id)";

    /**
     * Raise this with every new migration step; SQLiteOpenHelper only calls onUpgrade when the
     * stored version is lower.
     */
    private static final int VERSION = 5;
    private static final int DROP_CONTACTS_TABLE_VERSION = 4;
    private static final int FIX_MULTI_AGENDA = 5;

    public ContactsDbHelper(Context context) {
        super(context, CONTACT_DB_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createDbScheme(db);
    }

    private void createDbScheme(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(CREATE_CONTACT_TABLE);
        sqLiteDatabase.execSQL(CREATE_MP_ID_INDEX);
        sqLiteDatabase.execSQL(CREATE_CONTACT_ID_INDEX);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        if(oldVersion < DROP_CONTACTS_TABLE_VERSION) {
            // Every stored contact is lost here, and createDbScheme must follow or later
            // statements find no table.
            db.execSQL("DROP TABLE contact");
            createDbScheme(db);
        }

        if(oldVersion < FIX_MULTI_AGENDA) {
            db.beginTransaction();
            try {
                // COUNT skips NULLs, so only non-null duplicates match: two rows with external_id
                // 'A' both become null and unsynced, while a lone 'B' is kept.
                db.execSQL("UPDATE contact SET is_synced = 0, external_id = null WHERE external_id in (SELECT c2.external_id FROM contact c2 GROUP BY c2.external_id HAVING COUNT(c2.external_id) > 1)");
                db.setTransactionSuccessful();
            } catch (Exception ex) {
                AnalyticsTracker.logError(ex, "ContactsDbHelper: Failed while trying to update the inconsistent contacts");
            } finally {
                db.endTransaction();
            }
        }
    }

}
