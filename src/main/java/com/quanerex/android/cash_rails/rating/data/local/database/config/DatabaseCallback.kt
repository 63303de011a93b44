/*
 * Acts as Room's open-helper delegate for the version it is given. It creates and drops the forms
 * and tags tables and forwards create, open and destructive-migration events to the callbacks
 * registered on DatabaseBuilder_Impl. On open it also checks that both tables still have the
 * expected columns and primary keys, and reports the first table that differs.
 */
package com.quanerex.android.cash_rails.rating.data.local.database.config

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.util.dropFtsSyncTriggers

internal class DatabaseCallback(
    private val database: DatabaseBuilder_Impl,
    version: Int
) : RoomOpenHelper.Delegate(version) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        with(db) {
            // The forms table is keyed by lvl_id alone, while tags uses the pair label_id and
            // label_owner, so one label id may appear once per label_owner value.
            execSQL("CREATE TABLE IF NOT EXISTS `forms` (`lvl_id` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`lvl_id`))")
            execSQL("CREATE TABLE IF NOT EXISTS `tags` (`label_id` TEXT NOT NULL, `label_owner` INTEGER NOT NULL, `is_selected` INTEGER NOT NULL, PRIMARY KEY(`label_id`, `label_owner`))")
            execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // This stores the same identity hash that DatabaseBuilder_Impl passes to
            // RoomOpenHelper. INSERT OR REPLACE keeps a single row under id 42 when the tables are
            // created again.
            execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b58e788bdecae236026d1c6231b72259')")
        }
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        with(db) {
            execSQL("DROP TABLE IF EXISTS `forms`")
            execSQL("DROP TABLE IF EXISTS `tags`")

            // After the tables are dropped, each registered callback receives
            // onDestructiveMigration. A null callback list is skipped.
            DatabaseBuilder_Impl.getCallbacksForDrop(database)?.forEach {
                it.onDestructiveMigration(db)
            }
        }
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        DatabaseBuilder_Impl.getCallbacksForCreate(database)?.forEach {
            it.onCreate(db)
        }
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        with(db) {
            // The connection is stored before tracker setup and before the open callbacks, so both
            // already see an opened database.
            DatabaseBuilder_Impl.setDatabase(database, this)
            database.internalInitInvalidationTracker(db)

            DatabaseBuilder_Impl.getCallbacksForOpen(database)?.forEach {
                it.onOpen(db)
            }
        }
    }

    override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
    }

    override fun onPostMigrate(db: SupportSQLiteDatabase) = Unit

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val formsColumns = hashMapOf<String, TableInfo.Column>(
            "lvl_id" to TableInfo.Column("lvl_id", "INTEGER", true, 1, null, 1),
            "title" to TableInfo.Column("title", "TEXT", true, 0, null, 1)
        )
        val formsRelations = hashSetOf<TableInfo.ForeignKey>()
        val formsIndices = hashSetOf<TableInfo.Index>()
        val formsExpected = TableInfo(
            "forms",
            formsColumns,
            formsRelations,
            formsIndices
        )

        // This reads the live table definition. TableInfo equality compares name, columns, foreign
        // keys and indices, so an added, missing or retyped column fails validation.
        val formsFound = TableInfo.read(db, "forms")

        // Validation returns on the first mismatch, so when both tables differ only the forms
        // problem is reported.
        if (!formsExpected.equals(formsFound)) {
            return RoomOpenHelper.ValidationResult(
                false,
                "forms(com.quanerex.android.cash_rails.rating.data.local.database.model.FormEntity).\n Expected:\n$formsExpected\n Found:\n$formsFound"
            )
        }

        val tagsColumns = hashMapOf<String, TableInfo.Column>(
            "label_id" to TableInfo.Column("label_id", "TEXT", true, 1, null, 1),
            "label_owner" to TableInfo.Column("label_owner", "INTEGER", true, 2, null, 1),
            "is_selected" to TableInfo.Column("is_selected", "INTEGER", true, 0, null, 1)
        )
        val tagsRelations = hashSetOf<TableInfo.ForeignKey>()
        val tagsIndices = hashSetOf<TableInfo.Index>()
        val tagsExpected = TableInfo(
            "tags",
            tagsColumns,
            tagsRelations,
            tagsIndices
        )

        val tagsFound = TableInfo.read(db, "tags")

        if (!tagsExpected.equals(tagsFound))
            return RoomOpenHelper.ValidationResult(
                false,
                "tags(com.quanerex.android.cash_rails.rating.data.local.database.model.TagEntity).\n Expected:\n$tagsExpected\n Found:\n$tagsFound"
            )

        return RoomOpenHelper.ValidationResult(true, null)
    }
}
