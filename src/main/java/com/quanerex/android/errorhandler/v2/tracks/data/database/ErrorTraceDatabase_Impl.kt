/*
 * Supplies ErrorTraceDatabase's open helper, invalidation tracker, table clearing and DAO. It also
 * exposes protected RoomDatabase state to ErrorTraceOpenCallback. createOpenHelper wraps that
 * callback in a RoomOpenHelper that checks the stored schema hash. The companion helpers let the
 * callback reach the registered callbacks and attach the opened connection.
 */
package com.quanerex.android.errorhandler.v2.tracks.data.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * The ErrorTraceDatabase implementation Room's builder looks up by name (what Room's annotation
 * processor generates; the build runs no processor). Schema work is in ErrorTraceOpenCallback.
 */
class ErrorTraceDatabase_Impl : ErrorTraceDatabase() {

    /**
     * There is one DAO per database, created on the first traceDao call.
     */
    private val _traceDao: ErrorTraceDao by lazy { ErrorTraceDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Version 1 and IDENTITY_HASH must match the schema that ErrorTraceOpenCallback creates,
        // or RoomOpenHelper rejects the stored database on open.
        val openCallback = RoomOpenHelper(config, ErrorTraceOpenCallback(this, 1), IDENTITY_HASH)
        val sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(openCallback)
            .build()
        return config.sqliteOpenHelperFactory.create(sqliteConfig)
    }

    /**
     * There are no shadow tables or views, so only error_trace is observed.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), "error_trace")

    override fun clearAllTables() {
        // Throws on the main thread, since the delete and VACUUM below block.
        super.assertNotMainThread()
        val db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            db.execSQL("DELETE FROM `error_trace`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // The checkpoint runs even if the delete failed. VACUUM runs only outside an open
            // transaction, since SQLite refuses it inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> =
        hashMapOf(ErrorTraceDao::class.java to ErrorTraceDao_Impl.getRequiredConverters())

    /**
     * Version 1 has no auto-migrations, so both the spec set and the migration list stay empty.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> = ArrayList()

    override fun traceDao(): ErrorTraceDao = _traceDao

    /** The database opened by the open helper becomes this database's connection. */
    internal fun attachOpenedDatabase(db: SupportSQLiteDatabase) {
        mDatabase = db
    }

    internal fun initInvalidationTracker(db: SupportSQLiteDatabase) {
        // Starts change tracking on the newly opened connection.
        internalInitInvalidationTracker(db)
    }

    internal fun callbacks(): List<RoomDatabase.Callback>? = mCallbacks

    companion object {
        /** The schema's identity hash, as stored in room_master_table. */
        private const val IDENTITY_HASH = "1170b4617227c3c8af1ae225ab3e1d79"

        /**
         * All three return the same list, the callbacks registered through the database builder
         * (mCallbacks).
         */
        fun callbacksOnCreate(database: ErrorTraceDatabase_Impl): List<RoomDatabase.Callback>? = database.callbacks()

        fun callbacksOnOpen(database: ErrorTraceDatabase_Impl): List<RoomDatabase.Callback>? = database.callbacks()

        fun callbacksOnDrop(database: ErrorTraceDatabase_Impl): List<RoomDatabase.Callback>? = database.callbacks()

        fun attachOpenedDatabase(database: ErrorTraceDatabase_Impl, db: SupportSQLiteDatabase) {
            database.attachOpenedDatabase(db)
        }
    }
}
