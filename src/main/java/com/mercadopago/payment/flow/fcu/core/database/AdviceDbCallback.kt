/*
 * Supplies Room's open-helper hooks for AdviceDb: it creates and drops the AdviceEntity table,
 * forwards open events to the registered callbacks, and checks the stored table against the
 * expected schema. AdviceDb_Impl.createOpenHelper builds it with version 1. On open it hands the
 * live connection back to that database before the invalidation tracker is started.
 */
package com.mercadopago.payment.flow.fcu.core.database

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.util.dropFtsSyncTriggers
import java.util.HashMap
import java.util.HashSet

class AdviceDbCallback(
    val db: AdviceDb_Impl,
    version: Int
) : RoomOpenHelper.Delegate(version) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        // transactionId is the primary key, so each transaction has at most one row, and none of
        // the four columns accepts null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AdviceEntity` (`transactionId` TEXT NOT NULL, `isr` TEXT NOT NULL, `icc` TEXT NOT NULL, `paymentId` INTEGER NOT NULL, PRIMARY KEY(`transactionId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This identity hash matches the one passed to RoomOpenHelper, which compares the stored
        // value on later opens to detect a changed schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f50783de96afbbba11440d72f855d4d0')")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `AdviceEntity`")
        val _callbacks = this@AdviceDbCallback.db.callbacks
        if (_callbacks != null) {
            for (_callback in _callbacks) {
                // Callbacks take no action here.
            }
        }
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = this@AdviceDbCallback.db.callbacks
        if (_callbacks != null) {
            for (_callback in _callbacks) {
                // Callbacks take no action here.
            }
        }
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        // The connection is attached first so the database state holds it before the invalidation
        // tracker is initialized on it.
        this@AdviceDbCallback.db.attachDatabase(db)
        this@AdviceDbCallback.db.initInvalidationTracker(db)
        val _callbacks = this@AdviceDbCallback.db.callbacks
        if (_callbacks != null) {
            for (_callback in _callbacks) {
                _callback.onOpen(db)
            }
        }
    }

    override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes Room's full-text-search sync triggers before any migration runs.
        dropFtsSyncTriggers(db)
    }

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
    }

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsAdviceEntity = HashMap<String, TableInfo.Column>(4)
        // The arguments are name, type, not-null, primary-key position (1 only for transactionId),
        // no default value, and created from the entity.
        _columnsAdviceEntity.put("transactionId", TableInfo.Column("transactionId", "TEXT", true, 1, null, 1))
        _columnsAdviceEntity.put("isr", TableInfo.Column("isr", "TEXT", true, 0, null, 1))
        _columnsAdviceEntity.put("icc", TableInfo.Column("icc", "TEXT", true, 0, null, 1))
        _columnsAdviceEntity.put("paymentId", TableInfo.Column("paymentId", "INTEGER", true, 0, null, 1))
        val _foreignKeysAdviceEntity = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAdviceEntity = HashSet<TableInfo.Index>(0)
        val _infoAdviceEntity = TableInfo(
            "AdviceEntity",
            _columnsAdviceEntity,
            _foreignKeysAdviceEntity,
            _indicesAdviceEntity
        )
        // Reads the real table. For example, if the stored table lacks paymentId, the column maps
        // differ, equals is false, and the message lists the expected table against the one found.
        val _existingAdviceEntity = TableInfo.read(db, "AdviceEntity")
        if (!_infoAdviceEntity.equals(_existingAdviceEntity)) {
            return RoomOpenHelper.ValidationResult(
                false,
                "AdviceEntity(com.mercadopago.payment.flow.fcu.core.database.entity.AdviceEntity).\n Expected:\n" + _infoAdviceEntity + "\n Found:\n" + _existingAdviceEntity
            )
        }
        // A true result lets Room go on opening the database.
        return RoomOpenHelper.ValidationResult(true, null)
    }
}
