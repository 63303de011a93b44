/*
 * Supplies Room's concrete database. It opens the SQLite file through a RoomOpenHelper wired to
 * AmountScreenOpenHelperCallback, tracks changes to the single request table and hands out one
 * lazily created DAO. The companion functions expose the base class's callbacks and database
 * field, so the open-helper callback can set them up while the database is created and opened.
 */
package com.quanerex.android.amountscreen.data.cache

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.RoomDatabase
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Collections

class AmountScreenDatabase_Impl : AmountScreenDatabase() {
    @Volatile
    private var _screenConfigurationCacheDao: ScreenConfigurationCacheDao_Impl? = null

    /**
     * The identity string given to RoomOpenHelper is the same one createAllTables writes into
     * room_master_table, and the helper callback is built for version 1. A schema change has to
     * update both places together.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback = RoomOpenHelper(config, AmountScreenOpenHelperCallback(this, 1),
                "25d988feaf34d2d99be796782f037f2a", "09f9f92f2c98b5d12c26347868fbd631")
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        _sqliteConfig.name(config.name)
        _sqliteConfig.callback(_openCallback)
        // The configured factory turns the builder into the real helper; the file name comes from
        // the configuration.
        val _sqliteOpenHelper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig.build())
        return _sqliteOpenHelper
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = HashMap<String, String>(0)
        val _viewTables = HashMap<String, Set<String>>(0)
        // Only the request table is observed; there are no shadow or view tables, so both maps
        // stay empty.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables,
                "request")
    }

    override fun clearAllTables() {
        // Clearing touches the disk, so assertNotMainThread rejects a call made on the main
        // thread.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            // Rows are deleted but the table is not dropped, so the schema and room_master_table
            // stay in place.
            _db.execSQL("DELETE FROM `request`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // A full WAL checkpoint runs after the transaction ends, and VACUUM reclaims space
            // only when no transaction is still open, because SQLite cannot vacuum inside one.
            if (!_db.query("PRAGMA wal_checkpoint(FULL)").use { _db.inTransaction() }) {
                _db.execSQL("VACUUM")
            }
        }
    }

    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> {
        // No auto-migrations are declared, which matches the single schema version the callback is
        // built for.
        return ArrayList()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // The DAO is registered with an empty list of required type converters.
        _typeConvertersMap[AmountCacheSource::class.java] = Collections.emptyList()
        return _typeConvertersMap
    }

    override fun screenConfigurationDao(): AmountCacheSource {
        // Double-checked locking on the volatile field: the first read skips the lock once the DAO
        // exists, and the second check inside the lock stops two threads from each creating an
        // instance.
        if (_screenConfigurationCacheDao != null) {
            return _screenConfigurationCacheDao!!
        } else {
            synchronized(this) {
                if (_screenConfigurationCacheDao == null) {
                    _screenConfigurationCacheDao = ScreenConfigurationCacheDao_Impl(this)
                }
                return _screenConfigurationCacheDao!!
            }
        }
    }

    companion object {
        @JvmStatic
        fun getCallbacksForDrop(impl: AmountScreenDatabase_Impl): List<RoomDatabase.Callback>? {
            // The three callback getters return the same list and differ only in which callback
            // step calls them.
            return impl.mCallbacks
        }

        @JvmStatic
        fun getCallbacksForCreate(impl: AmountScreenDatabase_Impl): List<RoomDatabase.Callback>? {
            return impl.mCallbacks
        }

        @JvmStatic
        fun setDatabase(impl: AmountScreenDatabase_Impl, mDatabase: SupportSQLiteDatabase) {
            impl.mDatabase = mDatabase
        }

        @JvmStatic
        fun getCallbacksForOpen(impl: AmountScreenDatabase_Impl): List<RoomDatabase.Callback>? {
            return impl.mCallbacks
        }

        @JvmStatic
        fun initInvalidationTracker(impl: AmountScreenDatabase_Impl, db: SupportSQLiteDatabase) {
            impl.internalInitInvalidationTracker(db)
        }
    }
}
