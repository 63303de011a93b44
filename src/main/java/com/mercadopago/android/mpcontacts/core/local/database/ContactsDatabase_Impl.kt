/*
 * Implements the Room contacts database over three tables. It gives Room an invalidation tracker
 * for those tables, builds the SQLite open helper through the factory in the configuration, and
 * wipes all three tables in one transaction. It hands out the two DAOs, each created lazily once
 * per database instance and then reused.
 */
package com.mercadopago.android.mpcontacts.core.local.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.mercadopago.android.mpcontacts.core.local.dao.ContactDao
import com.mercadopago.android.mpcontacts.core.local.dao.ContactDaoImpl
import com.mercadopago.android.mpcontacts.core.v2.data.local.database.ContactV2Dao
import com.mercadopago.android.mpcontacts.core.v2.data.local.database.ContactV2DaoImpl

class ContactsDatabase_Impl : ContactsDatabase() {

    /**
     * Null until first requested; volatile so a thread reading it outside the lock sees the fully
     * built instance.
     */
    @Volatile
    @JvmField
    var contactDao: ContactDaoImpl? = null

    @Volatile
    @JvmField
    var contactV2Dao: ContactV2DaoImpl? = null

    public override fun createInvalidationTracker(): InvalidationTracker {
        // No shadow tables or views are mapped, so invalidation follows only the three named
        // tables.
        val shadowTablesMap = HashMap<String, String>(0)
        val viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(
            this,
            shadowTablesMap,
            viewTables,
            "ContactEntity",
            "ContactEntityV2",
            "mp_contact_sync"
        )
    }

    override fun clearAllTables() {
        // Room throws here when called on the main thread, before any table is touched.
        super.assertNotMainThread()
        val db = super.openHelper.writableDatabase
        try {
            // The three deletes share one transaction, so a failure part way through rolls them
            // all back.
            super.beginTransaction()
            db.execSQL("DELETE FROM `ContactEntity`")
            db.execSQL("DELETE FROM `ContactEntityV2`")
            db.execSQL("DELETE FROM `mp_contact_sync`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // The checkpoint runs only after the transaction has ended, so the deletions are
            // flushed from the write-ahead log before VACUUM.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open on this connection.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val openCallback = RoomOpenHelper(
            config,
            ContactsDatabaseCallback(this, 18),
            "3d81f096919882313224468ec4763b47",
            "a49f7a6f5002a19f4537ed80ced3a95a"
        )
        val sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(openCallback)
            .build()
        return config.sqliteOpenHelperFactory.create(sqliteConfig)
    }

    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> {
        // No auto-migrations are declared, and the next method requires no specs either.
        return ArrayList()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet()
    }

    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // Both DAOs map to empty lists, so neither needs a type converter.
        typeConvertersMap[ContactDao::class.java] = emptyList()
        typeConvertersMap[ContactV2Dao::class.java] = emptyList()
        return typeConvertersMap
    }

    // Lazily creates the DAO once, guarded by double-checked locking on this database.
    override fun getContactDao(): ContactDao {
        if (contactDao != null) {
            return contactDao!!
        }
        return synchronized(this) {
            if (contactDao == null) {
                contactDao = ContactDaoImpl(this)
            }
            contactDao!!
        }
    }

    /**
     * Follows the same double-checked pattern as getContactDao and locks the same database object.
     */
    override fun getContactV2Dao(): ContactV2Dao {
        if (contactV2Dao != null) {
            return contactV2Dao!!
        }
        return synchronized(this) {
            if (contactV2Dao == null) {
                contactV2Dao = ContactV2DaoImpl(this)
            }
            contactV2Dao!!
        }
    }

    companion object {
        const val VERSION: Int = 0
    }
}
