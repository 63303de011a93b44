/*
 * Implements AdviceDb with Room's hooks: it builds the open helper around AdviceDbCallback, sets
 * up invalidation tracking for the AdviceEntity table, and clears that table on demand. The
 * callback reaches back through callbacks, attachDatabase and initInvalidationTracker, which
 * expose protected RoomDatabase state. One AdviceDaoImpl is created lazily and shared.
 */
package com.mercadopago.payment.flow.fcu.core.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import com.mercadopago.payment.flow.fcu.core.database.dao.AdviceDao
import com.mercadopago.payment.flow.fcu.core.database.dao.AdviceDaoImpl
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

@Suppress("ktlint:standard:class-naming")
class AdviceDb_Impl : AdviceDb()
{
    /**
     * Created on the first getAdviceDao call and reused for the life of this database instance.
     */
    private val _adviceDao by lazy { AdviceDaoImpl(this) }

    // Gives the open-helper callback access to the protected RoomDatabase state.
    internal val callbacks: List<RoomDatabase.Callback>?
        get() = mCallbacks

    internal fun attachDatabase(database: SupportSQLiteDatabase)
    {
        // Stores the connection in RoomDatabase's protected field.
        mDatabase = database
    }

    /** Called from AdviceDbCallback.onOpen once the database is attached. */
    internal fun initInvalidationTracker(database: SupportSQLiteDatabase)
    {
        internalInitInvalidationTracker(database)
    }

    override fun getAdviceDao(): AdviceDao = _adviceDao

    override fun clearAllTables()
    {
        // Rejects calls on the main thread unless main-thread queries are allowed.
        super.assertNotMainThread()
        val writableDatabase = super.openHelper.writableDatabase
        try
        {
            super.beginTransaction()
            // Every row is deleted inside a transaction, so a failed delete is rolled back.
            writableDatabase.execSQL("DELETE FROM `AdviceEntity`")
            super.setTransactionSuccessful()
        }
        finally
        {
            super.endTransaction()
            // This runs in finally even after a failed delete. The full checkpoint copies the
            // write-ahead log into the main file before VACUUM.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite cannot VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM")
            }
        }
    }

    override fun createInvalidationTracker(): InvalidationTracker
    {
        val shadowTablesMap = HashMap<String, String>(0)
        val viewTables = HashMap<String, Set<String>>(0)
        // There are no shadow tables or views, so observers are notified only about AdviceEntity.
        return InvalidationTracker(
            this,
            shadowTablesMap,
            viewTables,
            "AdviceEntity"
        )
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper
    {
        // Passes version 1, the identity hash that createAllTables also writes, and a legacy hash
        // for older stored identities.
        val _openCallback = RoomOpenHelper(
            config,
            AdviceDbCallback(this, 1),
            "f50783de96afbbba11440d72f855d4d0",
            "bb47bdeae94ada2821d3719caff5ebb5"
        )
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build()
        return config.sqliteOpenHelperFactory.create(
            _sqliteConfig
        )
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>>
    {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // AdviceDao needs no type converters.
        _typeConvertersMap.put(AdviceDao::class.java, emptyList())
        return _typeConvertersMap
    }

    /**
     * No auto-migrations or migration specs are declared.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList()

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()
}
