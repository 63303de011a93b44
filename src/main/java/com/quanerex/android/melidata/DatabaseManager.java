/*
 * Keeps tracks waiting to be sent in a single SQLite table, behind one shared instance with a
 * reference-counted connection. Callers open a connection before adding, reading, retry-updating
 * or deleting rows, and close it when done; the database is closed only when every open has been
 * matched by a close. Opening a fresh connection may run housekeeping that drops rows older than
 * the maximum age and trims the oldest rows when the file grows too large, reporting each as a
 * control track. Rows are read oldest first by id, and rows written by a different SDK version
 * come back as null.
 */
package com.quanerex.android.melidata;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

class DatabaseManager {
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_TIME = "time";
    private static final String COLUMN_PRIORITY = "priority";
    private static final String COLUMN_MIMETYPE = "mimetype";
    private static final String COLUMN_SDKVERSION = "sdkversion";
    private static final String COLUMN_SECURE = "secure";
    private static final String COLUMN_DATA = "data";
    private static final String COLUMN_RETRY = "retry";
    /**
     * Single shared instance, so the connection, counters and limits below are common to every
     * caller.
     */
    private static final DatabaseManager INSTANCE = new DatabaseManager();
    /**
     * Set to 1 each time housekeeping runs and raised by one for each retrieval that returns at
     * least one track; 0 means housekeeping has not run yet.
     */
    private int mCounter = 0; //counter of statuses check
    private int mStatusCheckInterval = Configuration.DEFAULT_SIZE_CHECK_INTERVAL;
    private int mMaxDatabaseSize = Configuration.MAX_DATABASE_SIZE;
    private int mOldRecordsToDelete = Configuration.OLD_RECORDS_DELETE; //How many old records to delete
    private int mMaxTrackAge = Configuration.DEFAULT_MAX_TRACK_AGE;
    private SQLiteDatabase mDatabase;
    private SQLiteOpenHelper mSQLiteOpenHelper;
    /**
     * Number of openConnection calls not yet matched by closeConnection; the database is closed
     * when it returns to 0.
     */
    private int mOpenConnectionCounter = 0;

    private DatabaseManager() {
    }

    public static DatabaseManager getInstance() {
        return INSTANCE;
    }

    /**
     * Each null argument leaves the current value as it is, so callers can change a single limit.
     */
    public void configure(Integer maxDatabaseSize, Integer oldRecordsToDelete, Integer maxTrackAge, Integer statusCheckInternal) {

        if (maxDatabaseSize != null) {
            mMaxDatabaseSize = maxDatabaseSize;
        }

        if (oldRecordsToDelete != null) {
            mOldRecordsToDelete = oldRecordsToDelete;
        }

        if (maxTrackAge != null) {
            mMaxTrackAge = maxTrackAge;
        }

        if (statusCheckInternal != null) {
            mStatusCheckInterval = statusCheckInternal;
        }

    }

    /**
     * Reads the four limits from the map under the keys below; any key that yields null leaves its
     * current value in place.
     */
    public void configure(Map<String, String> configurationParams) {
        Integer maxDatabaseSize = TrackUtils.getConfiguration(configurationParams, "max_database_size");
        Integer oldRecordsToDelete = TrackUtils.getConfiguration(configurationParams, "old_records_to_delete");
        Integer maxTrackAge = TrackUtils.getConfiguration(configurationParams, "max_track_age");
        Integer statusCheckInternal = TrackUtils.getConfiguration(configurationParams, "database_status_check_interval");
        configure(maxDatabaseSize,oldRecordsToDelete, maxTrackAge, statusCheckInternal);
    }

    /**
     * Every call raises the reference count, but a new helper and database are created only when
     * none is open. When a connection already exists, this returns true without touching it. If
     * getting the writable database fails, the count is lowered again and false is returned, so
     * the failed call needs no matching close.
     */
    public synchronized boolean openConnection(Context applicationContext) {
        boolean connectionOk = true;
        if (applicationContext == null) {
            throw new IllegalArgumentException("'applicationContext' argument cannot be null");
        }
        mOpenConnectionCounter++;
        if (mDatabase == null || mSQLiteOpenHelper == null) {
            mSQLiteOpenHelper = new SQLiteOpenHelper(applicationContext);
            try {
                mDatabase = mSQLiteOpenHelper.getWritableDatabase();
            } catch (SQLiteException e) {
                //Failed to get connection
                mOpenConnectionCounter--;
                return false;
            }
            if (mDatabase == null) {
                mOpenConnectionCounter--;
                connectionOk = false;
            } else {
                try {
                    // Housekeeping runs only when a new connection is created. Its errors are
                    // logged and ignored so that they cannot make the open fail.
                    checkDatabaseSize();
                } catch (Throwable e) {
                    //ignore any exception
                    Log.e(MeliDataTracker.class.getSimpleName(), "Error checking database size", e);
                }
            }
        }
        return connectionOk;
    }

    /**
     * Extra closes are ignored once the count is 0 or no database is open, so the count never goes
     * below zero.
     */
    public synchronized void closeConnection() {
        if (mOpenConnectionCounter > 0 && mDatabase != null) {
            mOpenConnectionCounter--;
            if (mOpenConnectionCounter == 0) {
                if (mDatabase.isOpen()) {
                    mDatabase.close();
                }
                // Clearing both fields makes the next openConnection build a new helper and
                // database.
                mDatabase = null;
                mSQLiteOpenHelper = null;
            }
        }
    }

    /**
     * Deletes expired tracks and shrinks the database, at most once every
     * {@link #mStatusCheckInterval} retrievals of pending tracks.
     */
    private void checkDatabaseSize() {
        boolean doCheck = false;
        // Runs on the first open (counter 0) and then only after more than the interval's worth of
        // non-empty retrievals. With the default interval of 100, the check sets the counter to 1,
        // and 100 further non-empty retrievals raise it to 101, so the next new connection runs
        // the check again.
        if (mCounter > mStatusCheckInterval || mCounter == 0) {
            mCounter = 1;
            doCheck = true;
        }
        if (doCheck) {
            //check first old records
            int deletedTracks = getOldTracksCount();
            if (deletedTracks > 0) {
                deleteOldTracks();
                trackDeleteOldTracks(deletedTracks);
            }
            long previousSize = shrinkDatabase();
            if (previousSize != 0) {
                //track that we shrinked the database
                trackShrinkDatabase(previousSize);
            }
        }

    }

    /**
     * Checks if the {@link #mDatabase} exceeds {@link #mMaxDatabaseSize} and if so will remove the
     * first {@link #mOldRecordsToDelete} rows of pending tracks.
     *
     * @return The previous size of the database or 0 if nothing was deleted
     */
    private long shrinkDatabase() {
        // The table's ids are AUTOINCREMENT, so the lowest ids are the oldest rows. For example,
        // with the default 10 MB limit (10485760 bytes) and an 11 MB file (11534336 bytes), the
        // 100 lowest ids are deleted and 11534336 is returned.
        long size = 0;
        if (checkDatabase("shrink")) {
            long databaseSize = getDatabaseSize();
            if (databaseSize > mMaxDatabaseSize) {
                Log.i(MeliDataTracker.class.getSimpleName(), "Database exceed allowed size (" + databaseSize + ") old record will be deleted");
                try {
                    mDatabase.execSQL("delete from " + Configuration.PENDING_TRACKS_TABLE + " where id in"
                            + " (select id from " + Configuration.PENDING_TRACKS_TABLE + " order by id asc limit " + mOldRecordsToDelete + ")");
                } catch (Exception e) {
                    //ignore
                    Log.e(MeliDataTracker.class.getSimpleName(), "Error deleting old records from the database", e);
                }
                // The previous size is returned even if the delete threw, so housekeeping still
                // sends a shrink track in that case.
                size = databaseSize;
            }
        }
        return size; //returns previous size
    }

    public long getDatabaseSize() {
        long size = 0;
        try {
            // Measures the database file on disk, not the row count. With no open connection, the
            // resulting exception is caught and 0 is returned.
            File dbFile = new File(mDatabase.getPath());
            size = dbFile.length();
        } catch (Exception e) {
            //ignore
            Log.e(MeliDataTracker.class.getSimpleName(), "Cannot get databae size", e);
        }
        return size;
    }

    private void trackShrinkDatabase(long previousSize) {
        // Builds and sends a CONTROL track. The reported deleted_records is the configured batch
        // size, not a count of rows actually removed, and current_size is read again after the
        // delete.
        MeliDataTracker.getInstance().createTrackBuilder(TrackType.CONTROL, Configuration.SHRINK_DATABASE)
                .withData("deleted_records", mOldRecordsToDelete)
                .withData("previous_size", previousSize)
                .withData("current_size", getDatabaseSize())
                .send();
    }

    /**
     * Does nothing when no connection is open. A track that fails to serialize is logged and
     * dropped rather than stored; the mimetype column is not written.
     */
    public void addTrack(Track track) {

        if (checkDatabase("add track")) {
            ContentValues values = new ContentValues();
            try {
                values.put(COLUMN_TIME, track.getUserTime());
                values.put(COLUMN_PRIORITY, track.getPriority().value());
                values.put(COLUMN_SDKVERSION, Configuration.SDK_VERSION);
                values.put(COLUMN_SECURE, track.isSecure());
                values.put(COLUMN_RETRY, track.getRetry());
                values.put(COLUMN_DATA, track.toJson());
            } catch (Exception e) {
                Log.w(MeliDataTracker.class.getSimpleName(), "Error serializing the track to the database, ignoring this track", e);
                //discard the track
                track = null;
            }

            if (track != null) {
                // SQLiteDatabase.insert returns -1 on failure, and that failure is only logged.
                long newId = mDatabase.insert(Configuration.PENDING_TRACKS_TABLE, null, values);
                if (newId == -1) {
                    //no track was added
                    Log.e(MeliDataTracker.class.getSimpleName(), "Cannot add a track to the database");
                }
            }
        }
    }

    /**
     * Returns up to limit rows in ascending id order, so the oldest tracks come first. With no
     * open connection it returns an immutable empty list.
     */
    public List<Track> retrievePendingTracks(int limit) {
        List<Track> tracks;
        if (checkDatabase("retrieve")) {
            tracks = new ArrayList<>();
            String query = "SELECT * FROM " + Configuration.PENDING_TRACKS_TABLE + " ORDER BY " + COLUMN_ID + " LIMIT " + limit;
            Cursor cursor = mDatabase.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    Track track = createTrackFromDatabase(cursor);
                    tracks.add(track);
                } while (cursor.moveToNext());
            }
            cursor.close();
            // Only non-empty reads advance the housekeeping counter, so idle polling does not
            // bring the next size check closer.
            if (!tracks.isEmpty()) {
                mCounter++;
            }
        } else {
            tracks = Collections.emptyList();
        }
        return tracks;
    }

    public void deleteAllTracks() {
        //WARNING, this deletes all tracks from the pending track list
        mDatabase.delete(Configuration.PENDING_TRACKS_TABLE, null, null);
    }

    /**
     * Returns -1 both when no connection is open and when the count query fails, so -1 is distinct
     * from an empty table (0).
     */
    public int getTotalTracks() {
        int count = -1;
        if (checkDatabase("total tracks")) {
            try {
                Cursor cursor = mDatabase.rawQuery("select count(*) from " + Configuration.PENDING_TRACKS_TABLE, null);
                cursor.moveToFirst();
                int total = cursor.getInt(0);
                cursor.close();
                count = total;
            } catch (Throwable e) {
                Log.e(MeliDataTracker.class.getSimpleName(), "Error getting total tracks from database ", e);
            }
        }
        return count;
    }


    private Track createTrackFromDatabase(Cursor cursor) {
        int dbId = cursor.getInt(cursor.getColumnIndex(COLUMN_ID));
        long time = cursor.getLong(cursor.getColumnIndex(COLUMN_TIME));
        int priority = cursor.getInt(cursor.getColumnIndex(COLUMN_PRIORITY));
        String mimeType = cursor.getString(cursor.getColumnIndex(COLUMN_MIMETYPE));
        String sdkVersion = cursor.getString(cursor.getColumnIndex(COLUMN_SDKVERSION));
        // The secure flag is stored as an integer, so only 1 reads back as true.
        boolean secure = cursor.getInt(cursor.getColumnIndex(COLUMN_SECURE)) == 1;
        int retry = cursor.getInt(cursor.getColumnIndex(COLUMN_RETRY));
        String data = cursor.getString(cursor.getColumnIndex(COLUMN_DATA));
        Track track = createTrack(dbId, time, priority, mimeType, sdkVersion, secure, retry, data);
        return track;
    }

    private Track createTrack(int dbId, long time, int priority, String mimeType, String sdkVersion, boolean secure, int retry, String data) {
        Track track;
        // Rows written by a different SDK version are not parsed and yield null. For rows that are
        // parsed, the retry count and row id come from their columns rather than from the stored
        // JSON.
        if (Configuration.SDK_VERSION.equals(sdkVersion)) {
            track = Track.fromJson(data);
            track.setRetry(retry);
            track.setDatabaseId(dbId);
        } else {
            Log.e(MeliDataTracker.class.getSimpleName(), "Invalid SDK version, track ignored");
            track = null;
        }
        return track;
    }

    public int getOldTracksCount() {
        // The cutoff is now minus mMaxTrackAge days, in epoch milliseconds. With the default of
        // 30, rows whose time is more than 30 days old are counted.
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DATE, -mMaxTrackAge);
        Date dateTime = date.getTime();
        String[] params = new String[]{Long.toString(dateTime.getTime())};
        String query = "select count(*) from " + Configuration.PENDING_TRACKS_TABLE + " where " + COLUMN_TIME + " < ?";
        Cursor cursor = mDatabase.rawQuery(query, params);
        cursor.moveToFirst();
        int totalTracks = cursor.getInt(0);
        cursor.close();
        return totalTracks;
    }

    public void deleteOldTracks() {
        // Uses the same cutoff rule as getOldTracksCount. It is recomputed here, so a row on the
        // boundary may be counted in one call and not in the other.
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DATE, -mMaxTrackAge);
        Date dateTime = date.getTime();
        String deleteOld = COLUMN_TIME + " < ?";
        String[] params = new String[]{Long.toString(dateTime.getTime())};
        mDatabase.delete(Configuration.PENDING_TRACKS_TABLE, deleteOld, params);
    }

    private void trackDeleteOldTracks(int totalTracks) {
        MeliDataTracker.getInstance().createTrackBuilder(TrackType.CONTROL, Configuration.DELETE_OLD_TRACKS)
                .withData("count", totalTracks)
                .send();
    }

    /**
     * Deletes by database row id, not by track id; track ids appear only in the verbose log. The
     * non-empty check ensures there is a trailing comma to remove.
     */
    public void deleteTracks(List<Track> tracks) {
        if (checkDatabase("delete") && tracks != null && !tracks.isEmpty()) {
            StringBuilder deleteWhereClause = new StringBuilder(COLUMN_ID).append(" IN (");
            StringBuilder debugBuilder = new StringBuilder();
            for (Track track : tracks) {
                // For ids 3, 7 and 9 the clause becomes "id IN (3,7,9,", and the two lines after
                // the loop turn it into "id IN (3,7,9)".
                deleteWhereClause.append(track.getDatabaseId());
                deleteWhereClause.append(",");
                debugBuilder.append(track.getId());
                debugBuilder.append(",");
            }
            deleteWhereClause.deleteCharAt(deleteWhereClause.length() - 1);
            deleteWhereClause.append(")");
            Log.v(MeliDataTracker.class.getSimpleName(), "Deleting tracks " + debugBuilder.toString());

            mDatabase.delete(Configuration.PENDING_TRACKS_TABLE, deleteWhereClause.toString(), null);

        }
    }

    /**
     * Adds one to the retry column of each listed row in a single UPDATE, matched by database row
     * id. Rows are not removed, so they are returned again by later retrievals.
     */
    public void updateRetryTrack(List<Track> tracks) {
        if (checkDatabase("update retry") && tracks != null && !tracks.isEmpty()) {
            StringBuilder deleteWhereClause = new StringBuilder();
            StringBuilder debugBuilder = new StringBuilder();
            for (Track track : tracks) {
                deleteWhereClause.append(track.getDatabaseId());
                deleteWhereClause.append(",");
                debugBuilder.append(track.getId());
                debugBuilder.append(",");
            }
            // Removes the trailing comma; for ids 4 and 5 the list is "4,5", which is placed
            // inside "in (...)".
            deleteWhereClause.deleteCharAt(deleteWhereClause.length() - 1);
            Log.v(MeliDataTracker.class.getSimpleName(), "Updating retry of " + debugBuilder);

            mDatabase.execSQL("update " + Configuration.PENDING_TRACKS_TABLE + " set " + COLUMN_RETRY + " = " + COLUMN_RETRY + " + 1" + " where " + COLUMN_ID + " in (" + deleteWhereClause.toString() + ")");

        }
    }

    /**
     * Logs and returns false when no connection is open, so the guarded operations become no-ops
     * instead of using a null database.
     */
    private boolean checkDatabase(String opName) {
        boolean checkOk = true;
        if (mDatabase == null) {
            Log.e(MeliDataTracker.class.getSimpleName(), "Cannot " + opName + " from the database. The database connection is closed.");
            checkOk = false;
        }
        return checkOk;
    }

    private static class SQLiteOpenHelper extends android.database.sqlite.SQLiteOpenHelper {
        public SQLiteOpenHelper(Context context) {
            // The helper compares this version with the one stored on the device and calls
            // onUpgrade or onDowngrade when they differ.
            super(context, Configuration.DATABASE_NAME, null, Configuration.DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            String createQuery = "CREATE TABLE " + Configuration.PENDING_TRACKS_TABLE + " (" +
                    COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    COLUMN_TIME + " LONG," +
                    COLUMN_PRIORITY + " INTEGER," +
                    COLUMN_MIMETYPE + " TEXT," +
                    COLUMN_SDKVERSION + " TEXT," +
                    COLUMN_SECURE + " INTEGER," +
                    COLUMN_RETRY + " INTEGER," +
                    COLUMN_DATA + " TEXT" +
                    ")";
            db.execSQL(createQuery);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            //in this moment we recreate the database
            recreate(db);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // A version change in either direction drops the table and builds it again, so any
            // tracks still pending are lost.
            recreate(db);
        }

        private void recreate(SQLiteDatabase db) {
            Log.i(MeliDataTracker.class.getSimpleName(), "Recreating Database");
            db.execSQL("DROP TABLE IF EXISTS " + Configuration.PENDING_TRACKS_TABLE);
            onCreate(db);
        }
    }

}
