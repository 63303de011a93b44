/*
 * Creates and versions the SQLite database "aso_db" that EventTracker writes events into and
 * counts them from. Its single table holds one row per tracked occurrence.
 */
package com.quanerex.android.apprater;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class EventDatabaseHelper extends SQLiteOpenHelper {

    static final String TABLE_NAME = "events";

    /**
     * Raising this number makes onUpgrade run, and lowering it makes onDowngrade run, on the next
     * open.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String DATABASE_NAME = "aso_db";

    /**
     * Timestamps are stored as formatted text, so EventTracker's "timestamp < ?" cutoff compares
     * strings, not dates.
     */
    private static final String DATABASE_CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "(event_identifier TEXT, timestamp TEXT)";

    private static final String DATABASE_DELETE_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;

    public EventDatabaseHelper(final Application application) {
        super(application, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public final void onCreate(final SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(DATABASE_CREATE_TABLE);
    }

    @Override
    public final void onDowngrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // Dropping and recreating the table discards every stored event on a downgrade.
        db.execSQL(DATABASE_DELETE_TABLE);
        db.execSQL(DATABASE_CREATE_TABLE);
    }

    @Override
    public final void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int oldVersion,
                                final int newVersion) {
        // Same as onDowngrade: any version change wipes the event history instead of migrating it.
        sqLiteDatabase.execSQL(DATABASE_DELETE_TABLE);
        sqLiteDatabase.execSQL(DATABASE_CREATE_TABLE);
    }
}
