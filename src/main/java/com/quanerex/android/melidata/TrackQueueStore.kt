package com.quanerex.android.melidata

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import com.quanerex.android.melidata.utils.MelidataLogger
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The store of pending tracks: one table of tracks waiting to be sent, read in batches by
 * [TrackDispatcher] and filled by [TrackQueue2]. Stream tracks (those with a stream name) form
 * the flush queue, the others the main queue. The connection is counted: it closes when the last
 * holder closes it. The limits can be changed by the server's configuration.
 */
object TrackQueue {

    /** The store itself, under the name the Java callers read. */
    @JvmField
    val instance: TrackQueue = this

    private const val COLUMN_ID = "id"
    private const val COLUMN_TIME = "time"
    private const val COLUMN_PATH = "path"
    private const val COLUMN_STREAM = "stream"
    private const val COLUMN_RETRY = "retry"
    private const val COLUMN_DATA = "data"

    /** Largest database file, in bytes, before the oldest tracks are dropped. */
    @JvmStatic
    var maxDatabaseSize = Configuration.MAX_DATABASE_SIZE

    /** How many of the oldest tracks go when the database is over [maxDatabaseSize]. */
    @JvmStatic
    var oldRecordsToDelete = Configuration.OLD_RECORDS_DELETE

    /** Days a pending track is kept. */
    @JvmStatic
    var maxTrackAge = Configuration.DEFAULT_MAX_TRACK_AGE

    /** Opens between two checks of age and size (the first open always checks). */
    @JvmStatic
    var databaseStatusCheckInterval = Configuration.DEFAULT_SIZE_CHECK_INTERVAL

    /** Schema version; a change drops the pending tracks on the next open. */
    @JvmStatic
    var databaseVersion = Configuration.DATABASE_VERSION

    private var helper: SQLiteOpenHelper? = null
    private var connection: SQLiteDatabase? = null
    private var openCount = 0
    private var opensSinceCheck = 0

    /** The open database; only valid between [openDatabase] and [closeDatabase]. */
    @JvmStatic
    val database: SQLiteDatabase
        get() = connection ?: throw IllegalStateException("Melidata database is not open")

    /**
     * Opens (or reuses) the connection. Returns false when the database cannot be opened; the
     * caller still calls [closeDatabase].
     */
    @JvmStatic
    @Synchronized
    fun openDatabase(context: Context): Boolean {
        if (connection == null) {
            val newHelper = Helper(context.applicationContext ?: context, databaseVersion)
            val db = try {
                newHelper.writableDatabase
            } catch (e: SQLiteException) {
                MelidataLogger.logger.warn("Cannot open the Melidata database", e)
                null
            } ?: return false
            helper = newHelper
            connection = db
            checkDatabase(context)
        }
        openCount++
        return true
    }

    /** Releases one holder; the connection closes with the last one. */
    @JvmStatic
    @Synchronized
    fun closeDatabase() {
        if (openCount > 0) {
            openCount--
        }
        if (openCount == 0) {
            connection?.takeIf { it.isOpen }?.close()
            connection = null
            helper = null
        }
    }

    /** Drops the database file, so the next open starts with an empty one. */
    @JvmStatic
    @Synchronized
    fun reset(context: Context) {
        connection?.takeIf { it.isOpen }?.close()
        connection = null
        helper = null
        openCount = 0
        opensSinceCheck = 0
        context.deleteDatabase(Configuration.DATABASE_NAME)
    }

    /** Whether the database is open for [operation]; a closed one is logged under that name. */
    @JvmStatic
    @Synchronized
    fun isAvailable(operation: String): Boolean {
        val available = connection?.isOpen == true
        if (!available) {
            MelidataLogger.logger.debug("Melidata database not available for $operation")
        }
        return available
    }

    /** Stores one track at the end of its queue. */
    @JvmStatic
    @Synchronized
    fun addTrack(track: Track) {
        val values = ContentValues()
        values.put(COLUMN_TIME, System.currentTimeMillis())
        values.put(COLUMN_PATH, track.path)
        values.put(COLUMN_STREAM, if (track.streamName != null) 1 else 0)
        values.put(COLUMN_RETRY, track.retry)
        values.put(COLUMN_DATA, track.toJson())
        track.databaseId = database.insert(Configuration.PENDING_TRACKS_TABLE, null, values).toInt()
    }

    /** The oldest [limit] tracks of the flush (stream) queue or of the main queue. */
    @JvmStatic
    @Synchronized
    fun getTracks(limit: Int, flush: Boolean): List<Track> {
        val tracks = ArrayList<Track>()
        if (!isAvailable("get tracks")) {
            return tracks
        }
        database.query(
            Configuration.PENDING_TRACKS_TABLE,
            arrayOf(COLUMN_ID, COLUMN_RETRY, COLUMN_DATA),
            "$COLUMN_STREAM = ?",
            arrayOf(if (flush) "1" else "0"),
            null,
            null,
            "$COLUMN_ID ASC",
            limit.toString(),
        ).use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getInt(0)
                try {
                    val track = Track.fromJson(cursor.getString(2))
                    track.databaseId = id
                    track.retry = cursor.getInt(1)
                    tracks.add(track)
                } catch (e: Exception) {
                    // A row that no longer reads as a track can never be sent.
                    database.delete(Configuration.PENDING_TRACKS_TABLE, "$COLUMN_ID = ?", arrayOf(id.toString()))
                }
            }
        }
        return tracks
    }

    /** Deletes the given tracks (by their database ids). */
    @JvmStatic
    @Synchronized
    fun removeTracks(tracks: List<Track>) {
        if (tracks.isEmpty() || !isAvailable("remove tracks")) {
            return
        }
        val placeholders = tracks.joinToString(",") { "?" }
        val ids = tracks.map { it.databaseId.toString() }.toTypedArray()
        database.delete(Configuration.PENDING_TRACKS_TABLE, "$COLUMN_ID in ($placeholders)", ids)
    }

    /** Pending tracks of both queues. */
    @JvmStatic
    @Synchronized
    fun getTotalTracksCount(): Int = countWhere(null, null)

    /** Pending tracks of the flush (stream) queue or of the main queue. */
    @JvmStatic
    @Synchronized
    fun getTracksCount(stream: Boolean): Int = countWhere("$COLUMN_STREAM = ?", arrayOf(if (stream) "1" else "0"))

    /** Size of the database file in bytes, 0 when it is not open. */
    @JvmStatic
    @Synchronized
    fun getAproxDatabseSize(): Long {
        val path = connection?.path ?: return 0
        return File(path).length()
    }

    private fun countWhere(selection: String?, args: Array<String>?): Int {
        if (!isAvailable("count tracks")) {
            return 0
        }
        val sql = "select count(*) from " + Configuration.PENDING_TRACKS_TABLE +
            (if (selection != null) " where $selection" else "")
        return database.rawQuery(sql, args).use { cursor -> if (cursor.moveToFirst()) cursor.getInt(0) else 0 }
    }

    /**
     * On the first open and then every [databaseStatusCheckInterval] opens: drops tracks older
     * than [maxTrackAge] days, and the oldest [oldRecordsToDelete] when the file is larger than
     * [maxDatabaseSize].
     */
    private fun checkDatabase(context: Context) {
        if (opensSinceCheck != 0 && opensSinceCheck < databaseStatusCheckInterval) {
            opensSinceCheck++
            return
        }
        opensSinceCheck = 1
        val db = connection ?: return
        try {
            val oldest = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(maxTrackAge.toLong())
            db.delete(Configuration.PENDING_TRACKS_TABLE, "$COLUMN_TIME < ?", arrayOf(oldest.toString()))
            val path = db.path
            if (path != null && File(path).length() > maxDatabaseSize) {
                db.execSQL(
                    "delete from " + Configuration.PENDING_TRACKS_TABLE + " where " + COLUMN_ID + " in (select " +
                        COLUMN_ID + " from " + Configuration.PENDING_TRACKS_TABLE + " order by " + COLUMN_ID +
                        " asc limit ?)",
                    arrayOf<Any>(oldRecordsToDelete),
                )
            }
        } catch (e: Exception) {
            MelidataLogger.logError("Error checking the Melidata database", e)
        }
    }

    private class Helper(context: Context, version: Int) :
        SQLiteOpenHelper(context, Configuration.DATABASE_NAME, null, version) {

        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE " + Configuration.PENDING_TRACKS_TABLE + " (" +
                    COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    COLUMN_TIME + " INTEGER, " +
                    COLUMN_PATH + " TEXT, " +
                    COLUMN_STREAM + " INTEGER DEFAULT 0, " +
                    COLUMN_RETRY + " INTEGER DEFAULT 0, " +
                    COLUMN_DATA + " TEXT)",
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            recreate(db)
        }

        override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            recreate(db)
        }

        private fun recreate(db: SQLiteDatabase) {
            db.execSQL("DROP TABLE IF EXISTS " + Configuration.PENDING_TRACKS_TABLE)
            onCreate(db)
        }
    }
}
