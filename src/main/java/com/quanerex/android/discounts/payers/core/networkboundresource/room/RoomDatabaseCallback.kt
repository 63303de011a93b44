/*
 * Drives the Room open helper for the request and response tables. It creates and drops them with
 * raw SQL, checks on open that their actual columns match the expected layout, and passes
 * lifecycle events to callbacks fetched from NetworkBoundResourceDatabase_Impl. The SQL in
 * createAllTables and the column descriptions in onValidateSchema describe one schema, so changing
 * either one, or the entity classes, without the others makes validation report a mismatch.
 */
package com.quanerex.android.discounts.payers.core.networkboundresource.room

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.util.dropFtsSyncTriggers
import java.util.HashMap
import java.util.HashSet

internal open class RoomDatabaseCallback(
    val database: NetworkBoundResourceDatabase_Impl,
    version: Int,
): RoomOpenHelper.Delegate(version) {

    /**
     * A null list from callbacksOnCreate means no callbacks are registered, so nothing runs.
     */
    final override fun onCreate(db: SupportSQLiteDatabase) {
        NetworkBoundResourceDatabase_Impl.callbacksOnCreate(database)?.forEach {
            it.onCreate(db)
        }
    }

    final override fun onOpen(db: SupportSQLiteDatabase) {
        val mDatabase = database

        // Order matters here: db is stored on the database object first, then invalidation
        // tracking is initialised on it, and only after that do the onOpen callbacks run.
        NetworkBoundResourceDatabase_Impl.setOpenedDatabase(mDatabase, db)

        mDatabase.internalInitInvalidationTracker(db)
        val callbacks = NetworkBoundResourceDatabase_Impl.callbacksOnOpen(mDatabase)
        if (callbacks != null) {
            callbacks.forEach { it.onOpen(db) }
        }
    }

    final override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `request` (`endpoint` TEXT NOT NULL, `parameters` TEXT NOT NULL, PRIMARY KEY(`endpoint`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `response` (`endpoint` TEXT NOT NULL, `parameters` TEXT NOT NULL, `value` TEXT NOT NULL, `expiration` INTEGER NOT NULL, PRIMARY KEY(`endpoint`, `parameters`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps at most one row with this id, overwriting the stored identity
        // hash instead of failing on a duplicate key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '80b14bf52c12aec6f1b40cdfebda5972')")
    }

    final override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Only the two data tables are dropped and room_master_table stays; IF EXISTS means a
        // table that is already missing is not an error.
        db.execSQL("DROP TABLE IF EXISTS `request`")
        db.execSQL("DROP TABLE IF EXISTS `response`")
        // After both drops, each registered callback gets onDestructiveMigration with the same db;
        // a null list means none are registered.
        val callbacks = NetworkBoundResourceDatabase_Impl.callbacksOnDrop(database)
        if (callbacks != null) {
            for (callback in callbacks) {
                callback.onDestructiveMigration(db)
            }
        }
    }

    final override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
    }

    final override fun onPostMigrate(db: SupportSQLiteDatabase) {
    }

    final override fun onValidateSchema(
        db: SupportSQLiteDatabase,
    ): RoomOpenHelper.ValidationResult {
        // Each Column gives the name, type, not-null flag and primary key position, where 0 means
        // the column is not part of the key; here endpoint is position 1 as the sole key.
        val _columnsRequest = HashMap<String, TableInfo.Column>(2)
        // ----- REQUEST
        _columnsRequest.put("endpoint", TableInfo.Column("endpoint", "TEXT", true, 1, null, 1))
        _columnsRequest.put("parameters", TableInfo.Column("parameters", "TEXT", true, 0, null, 1))
        val _foreignKeys: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indices: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)

        val _requestEntity = TableInfo("request", _columnsRequest, _foreignKeys, _indices)

        val _infoRequest: TableInfo = TableInfo.read(db, "request")

        // Validation stops at the first table that does not match, so when request differs the
        // response table is never checked; the message holds both the expected and the found
        // layouts.
        if (!_requestEntity.equals(_infoRequest)) {
            return RoomOpenHelper.ValidationResult(
                false,
                "request(com.quanerex.android.discounts.payers.core.networkboundresource.room.RequestEntity).\n"
                        + " Expected:\n" + _requestEntity + "\n"
                        + " Found:\n" + _infoRequest
            )
        }

        // ----- RESPONSE

        val _columnsResponse = HashMap<String, TableInfo.Column>(4)
        // Positions 1 and 2 encode the key order of PRIMARY KEY(endpoint, parameters); swapping
        // them here or in the CREATE statement breaks validation.
        _columnsResponse.put("endpoint", TableInfo.Column("endpoint", "TEXT", true, 1, null, 1))
        _columnsResponse.put("parameters", TableInfo.Column("parameters", "TEXT", true, 2, null, 1))
        _columnsResponse.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        _columnsResponse.put("expiration", TableInfo.Column("expiration", "INTEGER", true, 0, null, 1))

        val _foreignKeysRequest: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRequest: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _requestRequestEntity = TableInfo("response", _columnsResponse, _foreignKeysRequest, _indicesRequest)

        val _infoResponse: TableInfo = TableInfo.read(db, "response")
        if (!_requestRequestEntity.equals(_infoResponse)) {
            return RoomOpenHelper.ValidationResult(
                false,
                "response(com.quanerex.android.discounts.payers.core.networkboundresource.room.ResponseEntity).\n"
                        + " Expected:\n" + _requestRequestEntity + "\n"
                        + " Found:\n" + _infoResponse
            )
        }

        // Reached only when both tables match.
        return RoomOpenHelper.ValidationResult(true, null)
    }


}
