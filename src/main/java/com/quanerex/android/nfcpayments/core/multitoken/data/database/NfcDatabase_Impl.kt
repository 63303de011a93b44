/*
 * Provides the concrete Room database for the `card` and `user` tables. It builds the SQLite open
 * helper, registers both tables for change tracking, and hands out one lazily created DAO of each
 * kind. Several protected RoomDatabase members are re-exposed so that NfcDatabaseCallback, which
 * receives this instance, can start tracking, read the callback list and store the opened
 * database. clearAllTables empties both tables in one transaction and then checkpoints and
 * compacts the file.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.quanerex.android.nfcpayments.core.multitoken.data.dao.CardDaoImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.dao.TokenDao
import com.quanerex.android.nfcpayments.core.multitoken.data.dao.UserDao
import com.quanerex.android.nfcpayments.core.multitoken.data.dao.UserDaoImpl

@Suppress("unchecked_cast")
class NfcDatabase_Impl : NfcDatabase() {
    /**
     * Kotlin lazy is synchronized by default, so concurrent first calls to userDao() still share
     * one UserDaoImpl.
     */
    private val cachedUserDao: Lazy<UserDaoImpl> = lazy {
        UserDaoImpl(this)
    }

    private val cachedCardDao: Lazy<CardDaoImpl> = lazy {
        CardDaoImpl(this)
    }

    // Opens the protected tracker set-up to NfcDatabaseCallback
    public override fun internalInitInvalidationTracker(db: SupportSQLiteDatabase) {
        super.internalInitInvalidationTracker(db)
    }

    // Exposes the protected callback list to NfcDatabaseCallback
    internal fun roomCallbacks(): List<RoomDatabase.Callback>? = mCallbacks

    // Stores the opened database on the protected RoomDatabase field
    internal fun attachDatabase(db: SupportSQLiteDatabase) {
        mDatabase = db
    }

    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper takes an NfcDatabaseCallback bound to this instance, plus two hash
        // strings it checks against the schema identity recorded in the opened file.
        val _openCallback: RoomOpenHelper = RoomOpenHelper(config, NfcDatabaseCallback(this, 2), "50064da82dff62b94b6f7e1a1e440425", "091c167d77477e2416537e4f74cbf0ae")
        val _helperConfiguration: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        // The factory from the configuration chooses the SQLite implementation, and this method
        // supplies only the file name and the open callback.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_helperConfiguration)
        return _helper
    }

    /**
     * Only the tables named here notify observers after writes, so a table missing from this list
     * would never trigger invalidation.
     */
    public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, mutableMapOf(), mutableMapOf(),
            "card", "user")

    public override fun clearAllTables() {
        // Throws on the main thread unless the database configuration allows main-thread queries.
        assertNotMainThread()
        val _db: SupportSQLiteDatabase = openHelper.writableDatabase
        try {
            beginTransaction()
            // Postpones foreign-key checks until commit, so the order of the two deletes cannot
            // fail on any reference between the tables.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
            _db.execSQL("DELETE FROM `card`")
            _db.execSQL("DELETE FROM `user`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // The checkpoint and VACUUM run even if a delete threw. VACUUM is skipped while an
            // outer transaction is still open, because SQLite rejects VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Both DAO interfaces map to empty lists, so Room needs no supplied type-converter instances
     * for either of them.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = mutableMapOf()
        _typeConvertersMap[UserDao::class.java] = listOf()
        _typeConvertersMap[TokenDao::class.java] = listOf()
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf()

    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = listOf()

    public override fun userDao(): UserDao = cachedUserDao.value

    /**
     * Each call returns the same cached CardDaoImpl, created on first use.
     */
    public override fun cardDao(): TokenDao = cachedCardDao.value
}
