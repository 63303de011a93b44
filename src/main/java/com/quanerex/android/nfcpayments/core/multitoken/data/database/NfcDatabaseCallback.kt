/*
 * Tells Room's open helper how to create, drop, open and check the NFC database schema for one
 * version number. Room calls createAllTables for a fresh file, dropAllTables on a destructive
 * migration, onOpen on every open, and onValidateSchema to compare the live tables with the
 * expected layout. The open and lifecycle steps forward to NfcDatabase_Impl, which exposes the
 * database's callback list and stores the opened connection. The table SQL, the TableInfo
 * expectations and the identity hash passed in by NfcDatabase_Impl must all describe the same
 * schema.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.database

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.util.dropFtsSyncTriggers

class NfcDatabaseCallback(
    private val nfcDatabase: NfcDatabase_Impl,
    version: Int,
) : RoomOpenHelper.Delegate(version) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        // card is created before user even though it references user(id). SQLite checks a foreign
        // key's parent table only when rows are written, not when the table is created.
        db.execSQL("CREATE TABLE IF NOT EXISTS `card` (`id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `token_id` TEXT, `is_default` INTEGER NOT NULL, `last_four_digits` TEXT, `business_mode` TEXT, `aid_mode_priority` TEXT, `available_mode` TEXT, `brand` TEXT, `token_reference_id` TEXT, `issuer_id` TEXT, `digital_card_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `user`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // room_master_table holds one row with the schema identity hash. NfcDatabase_Impl passes
        // the same hash string to RoomOpenHelper, which compares the two when it opens an existing
        // file.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '50064da82dff62b94b6f7e1a1e440425')")
    }

    /**
     * User callbacks receive onDestructiveMigration after both tables are dropped, so they see an
     * empty database.
     */
    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `card`")
        db.execSQL("DROP TABLE IF EXISTS `user`")
        val callbacks = nfcDatabase.roomCallbacks()
        if (callbacks != null) {
            for (_i in callbacks.indices) {
                callbacks.get(_i).onDestructiveMigration(db)
            }
        }
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        val callbacks = nfcDatabase.roomCallbacks()
        if (callbacks != null) {
            for (_i in callbacks.indices) {
                callbacks.get(_i).onCreate(db)
            }
        }
    }

    /**
     * attachDatabase runs first so the RoomDatabase holds this connection before the invalidation
     * tracker and the user callbacks use it.
     */
    override fun onOpen(db: SupportSQLiteDatabase) {
        nfcDatabase.attachDatabase(db)
        // SQLite leaves foreign key enforcement off by default and sets it per connection, so it
        // is turned on at every open. Without it, card.user_id would accept values that match no
        // user row.
        db.execSQL("PRAGMA foreign_keys = ON")
        nfcDatabase.internalInitInvalidationTracker(db)
        val callbacks = nfcDatabase.roomCallbacks()
        if (callbacks != null) {
            for (_i in callbacks.indices) {
                callbacks.get(_i).onOpen(db)
            }
        }
    }

    /**
     * Runs before any migration step; onPostMigrate below does nothing afterwards.
     */
    override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
    }

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
    }

    /**
     * Builds the expected TableInfo for each table and compares it with what TableInfo.read finds
     * in the file. The first mismatch returns an invalid result whose message lists the expected
     * and found layouts, so user is checked only after card matches.
     */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsCard: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are name, type, not-null flag, primary-key position (1 for id, 0
        // elsewhere), default value and creation source. For example, if the file declared
        // available_mode NOT NULL, that column would differ and validation would fail.
        _columnsCard.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsCard.put("user_id", TableInfo.Column("user_id", "TEXT", true, 0, null, 1))
        _columnsCard.put("token_id", TableInfo.Column("token_id", "TEXT", false, 0, null, 1))
        _columnsCard.put("is_default", TableInfo.Column("is_default", "INTEGER", true, 0, null, 1))
        _columnsCard.put("last_four_digits", TableInfo.Column("last_four_digits", "TEXT", false, 0, null, 1))
        _columnsCard.put("business_mode", TableInfo.Column("business_mode", "TEXT", false, 0, null, 1))
        _columnsCard.put("aid_mode_priority", TableInfo.Column("aid_mode_priority", "TEXT", false, 0, null, 1))
        _columnsCard.put("available_mode", TableInfo.Column("available_mode", "TEXT", false, 0, null, 1))
        _columnsCard.put("brand", TableInfo.Column("brand", "TEXT", false, 0, null, 1))
        _columnsCard.put("token_reference_id", TableInfo.Column("token_reference_id", "TEXT", false, 0, null, 1))
        _columnsCard.put("issuer_id", TableInfo.Column("issuer_id", "TEXT", false, 0, null, 1))
        _columnsCard.put("digital_card_id", TableInfo.Column("digital_card_id", "TEXT", false, 0, null, 1))
        val _foreignKeysCard: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Expects one foreign key, from card.user_id to user.id, with NO ACTION on update and
        // delete as in the CREATE statement above. card declares no indices.
        _foreignKeysCard.add(TableInfo.ForeignKey("user", "NO ACTION", "NO ACTION", listOf("user_id"), listOf("id")))
        val _indicesCard: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCard: TableInfo = TableInfo("card", _columnsCard, _foreignKeysCard, _indicesCard)
        val _existingCard: TableInfo = TableInfo.read(db, "card")
        if (!_infoCard.equals(_existingCard)) {
            return RoomOpenHelper.ValidationResult(false, """
            |card(com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalCard).
            | Expected:
            |""".trimMargin() + _infoCard + """

            | Found:
            |""".trimMargin() + _existingCard)
        }
        val _columnsUser: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUser.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        val _foreignKeysUser: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUser: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUser: TableInfo = TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser)
        val _existingUser: TableInfo = TableInfo.read(db, "user")
        if (!_infoUser.equals(_existingUser)) {
            return RoomOpenHelper.ValidationResult(false, """
            |user(com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalUser).
            | Expected:
            |""".trimMargin() + _infoUser + """

            | Found:
            |""".trimMargin() + _existingUser)
        }
        // Both tables matched, so no message is needed.
        return RoomOpenHelper.ValidationResult(true, null)
    }
}
