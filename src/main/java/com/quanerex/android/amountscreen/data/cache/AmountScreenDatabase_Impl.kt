/*
 * Implements AmountScreenDatabase with `request` as its single table. createOpenHelper wires
 * AmountScreenOpenHelperCallback at version 1 into the open helper. The DAO is created lazily and
 * then cached, and the companion accessors let that callback reach mCallbacks and set mDatabase
 * from outside.
 */
package com.quanerex.android.amountscreen.data.cache

import androidx.room.RoomDatabase
import androidx.room.e
import androidx.room.n
import androidx.room.t
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.g
import androidx.sqlite.db.i
import java.util.Collections

class AmountScreenDatabase_Impl : AmountScreenDatabase() {
    @Volatile
    private var _screenConfigurationCacheDao: ScreenConfigurationCacheDao_Impl? = null

    override fun createOpenHelper(config: e): i {
        // The first string equals the identity hash that createAllTables stores in
        // room_master_table.
        val _openCallback = t(config, AmountScreenOpenHelperCallback(this, 1),
                "25d988feaf34d2d99be796782f037f2a", "09f9f92f2c98b5d12c26347868fbd631")
        val _sqliteConfig = g.f.a(config.a)
        _sqliteConfig.b = config.b
        _sqliteConfig.c = _openCallback
        val _sqliteOpenHelper: i = config.c.b(_sqliteConfig.a())
        return _sqliteOpenHelper
    }

    /**
     * Only `request` is tracked, with no shadow tables or views.
     */
    override fun createInvalidationTracker(): n {
        val _shadowTablesMap = HashMap<String, String>(0)
        val _viewTables = HashMap<String, Set<String>>(0)
        return n(this, _shadowTablesMap, _viewTables,
                "request")
    }

    override fun clearAllTables() {
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.K("DELETE FROM `request`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            if (!androidx.media3.exoplayer.h.E(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.K("VACUUM")
            }
        }
    }

    /**
     * No auto-migrations and, below, no auto-migration specs are declared.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<*, *>): List<*> {
        return ArrayList<Any?>()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<*> {
        val _autoMigrationSpecsSet = HashSet<Any?>()
        return _autoMigrationSpecsSet
    }

    override fun getRequiredTypeConverters(): Map<*, *> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // AmountCacheSource is registered with an empty list, so it needs no type converters.
        _typeConvertersMap[AmountCacheSource::class.java] = Collections.emptyList()
        return _typeConvertersMap
    }

    /**
     * Double-checked creation: a second null check inside the lock keeps concurrent callers from
     * building two DAO instances.
     */
    override fun getScreenConfigurationDao(): AmountCacheSource {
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
        fun getCallbacksForDrop(impl: AmountScreenDatabase_Impl): List<RoomDatabase.b>? {
            return impl.mCallbacks
        }

        @JvmStatic
        fun getCallbacksForCreate(impl: AmountScreenDatabase_Impl): List<RoomDatabase.b>? {
            return impl.mCallbacks
        }

        @JvmStatic
        fun setDatabase(impl: AmountScreenDatabase_Impl, mDatabase: androidx.sqlite.db.framework.b) {
            impl.mDatabase = mDatabase
        }

        @JvmStatic
        fun getCallbacksForOpen(impl: AmountScreenDatabase_Impl): List<RoomDatabase.b>? {
            return impl.mCallbacks
        }
    }
}
