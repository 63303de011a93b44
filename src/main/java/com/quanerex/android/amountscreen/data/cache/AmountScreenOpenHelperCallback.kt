/*
 * Open-helper callback for AmountScreenDatabase_Impl that creates, drops and validates the
 * `request` table. On open it attaches the database to its owner, starts invalidation tracking and
 * then runs the registered open callbacks. Create and drop only iterate their callback lists.
 */
package com.quanerex.android.amountscreen.data.cache

import androidx.room.RoomDatabase
import androidx.room.t
import androidx.room.util.a
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.util.dropFtsSyncTriggers

open class AmountScreenOpenHelperCallback(private val amountScreenDatabase: AmountScreenDatabase_Impl, version: Int) : t.b(version) {

    final override fun createAllTables(db: SupportSQLiteDatabase) {
        // Both columns are NOT NULL TEXT with flowId as the primary key, which lets INSERT OR
        // REPLACE overwrite a flow's earlier row.
        db.K("CREATE TABLE IF NOT EXISTS `request` (`flowId` TEXT NOT NULL, `amountScreenModel` TEXT NOT NULL, PRIMARY KEY(`flowId`))")
        db.K("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 holds the identity hash, the same string passed first when createOpenHelper
        // builds the open helper.
        db.K("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '25d988feaf34d2d99be796782f037f2a')")
    }

    final override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.K("DROP TABLE IF EXISTS `request`")
        val _callbacks: List<RoomDatabase.b>? = AmountScreenDatabase_Impl.getCallbacksForDrop(amountScreenDatabase)
        if (_callbacks != null) {
            for (_callback in _callbacks) {
                // Callbacks take no action on destructive migration
            }
        }
    }

    final override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.b>? = AmountScreenDatabase_Impl.getCallbacksForCreate(amountScreenDatabase)
        if (_callbacks != null) {
            for (_callback in _callbacks) {
                // Callbacks take no action on creation
            }
        }
    }

    final override fun onOpen(db: SupportSQLiteDatabase) {
        // Attaching comes first so that invalidation tracking and the callbacks below run against
        // a database already set on the owner.
        AmountScreenDatabase_Impl.setDatabase(amountScreenDatabase, db as androidx.sqlite.db.framework.b)
        amountScreenDatabase.internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.b>? = AmountScreenDatabase_Impl.getCallbacksForOpen(amountScreenDatabase)
        if (_callbacks != null) {
            for (_callback in _callbacks) {
                _callback.a(db)
            }
        }
    }
    final override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // FTS sync triggers are dropped before a migration; onPostMigrate does nothing afterwards.
        dropFtsSyncTriggers(db)
    }

    final override fun onPostMigrate(db: SupportSQLiteDatabase) {
    }

    /**
     * Builds the expected description of `request` from the column names, types and flags below
     * and compares it with the value a.a returns for db and `request`. Any difference yields
     * t.c(false) with both printed as Expected and Found; otherwise the result is t.c(true, null).
     */
    final override fun onValidateSchema(db: SupportSQLiteDatabase): t.c {
        val _columnsRequest: HashMap<String, a.a>  = HashMap(2)
        _columnsRequest["flowId"] = a.a("flowId", "TEXT", true, 1, null, 1)
        val _foreignKeysRequest = androidx.media3.exoplayer.h.x(_columnsRequest, "amountScreenModel",
                a.a("amountScreenModel", "TEXT", true, 0, null, 1), 0)
        val _indicesRequest: HashSet<a.e> = HashSet(0)
        val _infoRequest: a = a("request", _columnsRequest, _foreignKeysRequest, _indicesRequest)
        val _existingRequest: a = a.a(db, "request")
        if (!_infoRequest.equals(_existingRequest)) {
            return t.c(false, "request(com.quanerex.android.amountscreen.data.cache.AmountScreenModelEntity).\n Expected:\n" + _infoRequest + "\n Found:\n" + _existingRequest)
        }
        return t.c(true, null)
    }
}
