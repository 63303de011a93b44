package com.quanerex.android.errorhandler.v2.tracks.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * The SDK's store of error traces waiting to be sent (table error_trace).
 */
@Database(entities = [TraceEntity::class], version = 1, exportSchema = false)
@TypeConverters(TraceDtoConverter::class, TraceStatusConverter::class, DateConverter::class)
abstract class ErrorTraceDatabase : RoomDatabase() {

    abstract fun traceDao(): ErrorTraceDao

    companion object {
        /** The one database of the process, built by ErrorHandlerProvider on first use. */
        @Volatile
        var instance: ErrorTraceDatabase? = null
    }
}
