/*
 * Tells RoomOpenHelper how to build, drop, open and validate the single request table, which maps
 * a flow id primary key to the model's JSON text. On open it installs the database and the
 * invalidation tracker on AmountScreenDatabase_Impl before it runs the open callbacks. Validation
 * compares the expected table layout with the layout SQLite reports, and fails with both
 * descriptions when they differ.
 */
package com.quanerex.android.amountscreen.data.cache

import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.util.dropFtsSyncTriggers

open class AmountScreenOpenHelperCallback(private val amountScreenDatabase: AmountScreenDatabase_Impl, version: Int) : RoomOpenHelper.Delegate(version) {

    final override fun createAllTables(db: SupportSQLiteDatabase) {
        // flowId is the primary key, so each flow id has at most one row, and an INSERT OR REPLACE
        // for the same id overwrites it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `request` (`flowId` TEXT NOT NULL, `amountScreenModel` TEXT NOT NULL, PRIMARY KEY(`flowId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Room keeps one row with id 42 in room_master_table, and on open it checks the stored
        // hash against the identity given to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '25d988feaf34d2d99be796782f037f2a')")
    }

    final override fun dropAllTables(db: SupportSQLiteDatabase) {
        // During a destructive migration this drop is followed by createAllTables, which rebuilds
        // the table empty.
        db.execSQL("DROP TABLE IF EXISTS `request`")
        val _callbacks: List<RoomDatabase.Callback>? = AmountScreenDatabase_Impl.getCallbacksForDrop(amountScreenDatabase)
        if (_callbacks != null) {
            for (_callback in _callbacks) {
                // Callbacks take no action on destructive migration
            }
        }
    }

    final override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = AmountScreenDatabase_Impl.getCallbacksForCreate(amountScreenDatabase)
        if (_callbacks != null) {
            for (_callback in _callbacks) {
                // Callbacks take no action on creation
            }
        }
    }

    final override fun onOpen(db: SupportSQLiteDatabase) {
        // The database is set and the
        // invalidation tracker started before the open callbacks run, so they see a ready
        // database.
        AmountScreenDatabase_Impl.setDatabase(amountScreenDatabase, db)
        AmountScreenDatabase_Impl.initInvalidationTracker(amountScreenDatabase, db)
        val _callbacks: List<RoomDatabase.Callback>? = AmountScreenDatabase_Impl.getCallbacksForOpen(amountScreenDatabase)
        if (_callbacks != null) {
            for (_callback in _callbacks) {
                _callback.onOpen(db)
            }
        }
    }
    final override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes any FTS sync triggers before a migration; the schema created here has no FTS
        // tables.
        dropFtsSyncTriggers(db)
    }

    final override fun onPostMigrate(db: SupportSQLiteDatabase) {
    }

    final override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsRequest: HashMap<String, TableInfo.Column>  = HashMap(2)
        // The arguments are name, type, notNull, primary-key position, default value and
        // created-from; flowId is key position 1, and the model column, at 0, is not part of the
        // key.
        _columnsRequest["flowId"] = TableInfo.Column("flowId", "TEXT", true, 1, null, 1)
        _columnsRequest["amountScreenModel"] = TableInfo.Column("amountScreenModel", "TEXT", true, 0, null, 1)
        val _foreignKeysRequest = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRequest: HashSet<TableInfo.Index> = HashSet(0)
        val _infoRequest: TableInfo = TableInfo("request", _columnsRequest, _foreignKeysRequest, _indicesRequest)
        // Reads the live layout from SQLite's table metadata; the equality check covers columns,
        // foreign keys and indices.
        val _existingRequest: TableInfo = TableInfo.read(db, "request")
        if (!_infoRequest.equals(_existingRequest)) {
            // The message names the table and its entity and prints both layouts, so the mismatch
            // shows in the error.
            return RoomOpenHelper.ValidationResult(false, "request(com.quanerex.android.amountscreen.data.cache.AmountScreenModelEntity).\n Expected:\n" + _infoRequest + "\n Found:\n" + _existingRequest)
        }
        return RoomOpenHelper.ValidationResult(true, null)
    }
}
