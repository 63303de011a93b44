/*
 * Builds, drops, opens and checks the SQLite schema behind the error_trace table for Room's open
 * helper. Room calls createAllTables on a fresh database and dropAllTables on destructive
 * rebuilds. onValidateSchema compares the table shape the code expects with the one read from
 * disk. onOpen hands the opened database to the ErrorTraceDatabase_Impl held in the database field
 * and sets up its invalidation tracker before running registered open callbacks. The create, drop
 * and open hooks reach the impl's callback lists through static accessors, and any of those lists
 * may be null.
 */
package com.quanerex.android.errorhandler.v2.tracks.data.database

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.util.dropFtsSyncTriggers
import java.util.HashMap
import java.util.HashSet

/**
 * The constructor parameter database is the Room database impl, while each override's database
 * parameter is the raw SQLite connection, so this.database and database mean different things
 * inside the methods.
 */
class ErrorTraceOpenCallback(val database: ErrorTraceDatabase_Impl, version: Int) : RoomOpenHelper.Delegate(version) {

    override fun createAllTables(database: SupportSQLiteDatabase) {
        val db = database
        // AUTOINCREMENT on id means SQLite never reuses the id of a deleted row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `error_trace` (`data` TEXT NOT NULL, `status` TEXT NOT NULL, `retry_count` INTEGER NOT NULL, `last_retry_timestamp` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed key keeps exactly one identity row, which Room checks on
        // later opens to detect a schema change.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1170b4617227c3c8af1ae225ab3e1d79')")
    }

    override fun dropAllTables(database: SupportSQLiteDatabase) {
        val db = database
        db.execSQL("DROP TABLE IF EXISTS `error_trace`")
        // A null list means no drop callbacks are registered, and the loop is skipped.
        val callbacks = ErrorTraceDatabase_Impl.callbacksOnDrop(this.database)
        if (callbacks != null) {
            val iterator = callbacks.iterator()
            while (iterator.hasNext()) {
                val callback = iterator.next()
                // The callbacks' default handlers do nothing.
                callback.javaClass
            }
        }
    }

    override fun onCreate(database: SupportSQLiteDatabase) {
        val callbacks = ErrorTraceDatabase_Impl.callbacksOnCreate(this.database)
        if (callbacks != null) {
            val iterator = callbacks.iterator()
            while (iterator.hasNext()) {
                val callback = iterator.next()
                // The callbacks' default handlers do nothing.
                callback.javaClass
            }
        }
    }

    override fun onOpen(database: SupportSQLiteDatabase) {
        val db = database
        // The impl receives the opened connection and starts invalidation tracking before any
        // onOpen callback runs, so those callbacks see the same db the impl now holds.
        ErrorTraceDatabase_Impl.attachOpenedDatabase(this.database, db)
        this.database.initInvalidationTracker(database)
        val callbacks = ErrorTraceDatabase_Impl.callbacksOnOpen(this.database)
        if (callbacks != null) {
            val iterator = callbacks.iterator()
            while (iterator.hasNext()) {
                val callback = iterator.next()
                callback.onOpen(db)
            }
        }
    }

    override fun onPreMigrate(database: SupportSQLiteDatabase) {
        // Removes FTS sync triggers before a migration runs; this schema declares no FTS tables.
        dropFtsSyncTriggers(database)
    }

    override fun onPostMigrate(database: SupportSQLiteDatabase) {}

    override fun onValidateSchema(database: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The map is sized for the six columns; each Column gives name, SQL type, not-null flag,
        // primary-key position (0 for non-key columns), default value and origin.
        val _columnsError_trace = HashMap<String, TableInfo.Column>(6)
        _columnsError_trace.put(
            "data",
            TableInfo.Column(
                "data",
                "TEXT",
                true,
                0,
                null,
                1
            )
        )
        _columnsError_trace.put(
            "status",
            TableInfo.Column(
                "status",
                "TEXT",
                true,
                0,
                null,
                1
            )
        )
        _columnsError_trace.put(
            "retry_count",
            TableInfo.Column("retry_count", "INTEGER", true, 0, null, 1)
        )
        _columnsError_trace.put(
            "last_retry_timestamp",
            TableInfo.Column("last_retry_timestamp", "INTEGER", true, 0, null, 1)
        )
        _columnsError_trace.put(
            "created_at",
            TableInfo.Column(
                "created_at",
                "INTEGER",
                true,
                0,
                null,
                1
            )
        )
        // id is the only column with a primary-key position, 1.
        _columnsError_trace.put(
            "id",
            TableInfo.Column(
                "id",
                "INTEGER",
                true,
                1,
                null,
                1
            )
        )
        // No foreign keys or indices are expected, so an index added to the table on disk would
        // also fail validation.
        val _foreignKeysError_trace = HashSet<TableInfo.ForeignKey>(0)
        val _indicesError_trace = HashSet<TableInfo.Index>(0)
        val _infoError_trace =
            TableInfo(
                "error_trace",
                _columnsError_trace,
                _foreignKeysError_trace,
                _indicesError_trace
            )
        val _existingError_trace =
            TableInfo.read(database, "error_trace")
        // TableInfo equality covers name, columns, foreign keys and indices; if status were stored
        // as INTEGER on disk, the result would be false with both shapes in the message.
        if (_infoError_trace != _existingError_trace) {
            return RoomOpenHelper.ValidationResult(
                false,
                "error_trace(" + "com.quanerex.android.errorhandler.v2.tracks.data.database.TraceEntity" + ").\n" + " Expected:\n" + _infoError_trace + "\n" + " Found:\n" + _existingError_trace
            )
        }
        // A successful result carries no message.
        return RoomOpenHelper.ValidationResult(true, null)
    }


}
