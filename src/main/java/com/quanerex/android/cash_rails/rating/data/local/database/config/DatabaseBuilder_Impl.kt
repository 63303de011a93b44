/*
 * Implements the Room database by building the SQLite open helper with DatabaseCallback as its
 * schema delegate and registering the forms and tags tables for invalidation tracking. It hands
 * out one RatingDaoImpl, created lazily on first use. DatabaseCallback cannot read RoomDatabase's
 * protected fields, so the companion object passes mCallbacks and mDatabase across to it. The
 * public internalInitInvalidationTracker lets DatabaseCallback start change tracking once a
 * connection opens.
 */
package com.quanerex.android.cash_rails.rating.data.local.database.config

import androidx.media3.exoplayer.h
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.quanerex.android.cash_rails.rating.data.local.database.RatingDao
import com.quanerex.android.cash_rails.rating.data.local.database.RatingDaoImpl

internal class DatabaseBuilder_Impl : DatabaseBuilder() {
    /**
     * The DAO is created on the first getFormsDao call and reused afterwards. Kotlin's default
     * lazy is synchronized, so concurrent first calls still share one instance.
     */
    private val formsDao: Lazy<RatingDao> = lazy {
        RatingDaoImpl(this)
    }

    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Schema version 1 goes to DatabaseCallback. The first string must equal the identity hash
        // that DatabaseCallback.createAllTables writes into room_master_table, or Room refuses to
        // open an existing file.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, DatabaseCallback(this, 1),
                "b58e788bdecae236026d1c6231b72259", "e5296dc9c66c6f080557096e2c56ecb0")
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration.Builder =
                SupportSQLiteOpenHelper.Configuration.builder(config.context)
        _sqliteConfig.name(config.name).callback(_openCallback)
        return config.sqliteOpenHelperFactory.create(_sqliteConfig.build())
    }

    /**
     * The two empty maps mean there are no shadow tables or views, so only forms and tags are
     * observed for changes.
     */
    public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
            HashMap<String, String>(0), HashMap<String, Set<String>>(0), "forms",
            "tags")

    public override fun clearAllTables() {
        // This throws when called on the main thread unless main-thread queries were allowed,
        // because the deletes below block on disk I/O.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            // Both deletes share one transaction. Because endTransaction sits in finally, a
            // failure in either delete rolls both back, so the tables are never left half cleared.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `forms`")
            _db.execSQL("DELETE FROM `tags`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            if (!h.E(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.execSQL("VACUUM")
            }
        }
    }

    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        // RatingDao needs no type converters, so it is registered with an empty list.
        _typeConvertersMap.put(RatingDao::class.java, emptyList())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> {
        val _autoMigrations: ArrayList<Migration> = ArrayList<Migration>()
        return _autoMigrations
    }

    public override fun getFormsDao(): RatingDao = formsDao.value

    // Made public so that DatabaseCallback can call it.
    public override fun internalInitInvalidationTracker(db: SupportSQLiteDatabase) {
        super.internalInitInvalidationTracker(db)
    }

    // Accessors for DatabaseCallback, which cannot reach RoomDatabase's protected fields.
    companion object {
        @JvmStatic
        fun getCallbacksForDrop(impl: DatabaseBuilder_Impl): List<RoomDatabase.Callback>? = impl.mCallbacks

        @JvmStatic
        fun getCallbacksForCreate(impl: DatabaseBuilder_Impl): List<RoomDatabase.Callback>? = impl.mCallbacks

        @JvmStatic
        fun setDatabase(impl: DatabaseBuilder_Impl, database: SupportSQLiteDatabase) {
            impl.mDatabase = database
        }

        @JvmStatic
        fun getCallbacksForOpen(impl: DatabaseBuilder_Impl): List<RoomDatabase.Callback>? = impl.mCallbacks
    }
}
