/*
 * Creates, checks and handles lifecycle events for the contacts SQLite schema, which has three
 * tables: ContactEntity with four indices, ContactEntityV2 and mp_contact_sync. Each override is a
 * hook of the base Delegate, which is built with the schema version. createAllTables holds the
 * DDL, and onValidateSchema rebuilds the same schema as expected TableInfo and compares it with
 * what is on disk, so a change to one needs the matching change to the other. The other hooks
 * either forward events to the Callback lists kept by impl or prepare the database around
 * migration.
 */
package com.mercadopago.android.mpcontacts.core.local.database

import androidx.room.RoomDatabase.Callback
import androidx.room.RoomOpenHelper.Delegate
import androidx.room.RoomOpenHelper.ValidationResult
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.sqlite.db.SupportSQLiteDatabase

import androidx.room.util.dropFtsSyncTriggers

import java.util.Arrays

/**
 * impl is the source of the callback lists and receives the opened database in onOpen; version
 * goes to Delegate unchanged.
 */
internal class ContactsDatabaseOpenCallback(val impl: ContactsDatabase_Impl, version: Int) :
    Delegate(version) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        // The composite primary key (id, owner_id) lets the same id appear once for each owner.
        // Only id, owner_id, full_name and has_mep are NOT NULL, and has_mep has no default, so
        // every insert must supply it.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `ContactEntity` (`id` INTEGER NOT NULL, "
                    + "`owner_id` TEXT NOT NULL, `full_name` TEXT NOT NULL, `phone_number` TEXT, "
                    + "`email` TEXT, `mp_id` TEXT, `mp_country_id` TEXT, `mp_user_type` TEXT, "
                    + "`mp_avatar` TEXT, `local_avatar` TEXT, `is_synced` INTEGER, "
                    + "`user_type` TEXT, `contact_id` INTEGER, `external_id` TEXT, "
                    + "`normalized_value` TEXT, `user_contact_id` TEXT, "
                    + "`external_reference_id` TEXT, `nickname` TEXT, "
                    + "`has_mep` INTEGER NOT NULL, PRIMARY KEY(`id`, `owner_id`))"
        )
        // No single owner can have two rows with the same email; in SQLite, NULLs never collide in
        // a unique index, so many contacts with no email can coexist.
        db.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `ContactEntity_index_email_owner_id` ON "
                    + "`ContactEntity` (`email`, `owner_id`)"
        )
        // The same per-owner uniqueness applies to phone numbers, with the same tolerance for
        // NULLs.
        db.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `ContactEntity_index_phone_number_owner_id` ON "
                    + "`ContactEntity` (`phone_number`, `owner_id`)"
        )
        // This index and the next are non-unique lookup indices; their names must match the Index
        // entries in onValidateSchema.
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS `ContactEntity_index_mp_id` ON `ContactEntity` (`mp_id`)"
        )
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS `ContactEntity_index_external_id` ON `ContactEntity` "
                    + "(`external_id`)"
        )
        // This table has no indices, and here status and external_reference_id are NOT NULL, while
        // ContactEntity allows external_reference_id to be null.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `ContactEntityV2` (`id` INTEGER NOT NULL, "
                    + "`owner_id` TEXT NOT NULL, `full_name` TEXT NOT NULL, `phone_number` TEXT, "
                    + "`email` TEXT, `image_url` TEXT, `local_image_url` TEXT, "
                    + "`status` TEXT NOT NULL, `contact_id` INTEGER, "
                    + "`external_reference_id` TEXT NOT NULL, `tags` TEXT, `mp_id` TEXT, "
                    + "`last_modification_date` INTEGER, `normalizer_id` TEXT, "
                    + "PRIMARY KEY(`id`, `owner_id`))"
        )
        // There is one sync row per owner_id; last_modification_date is TEXT here but INTEGER in
        // ContactEntityV2.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `mp_contact_sync` (`owner_id` TEXT NOT NULL, "
                    + "`last_modification_date` TEXT NOT NULL, PRIMARY KEY(`owner_id`))"
        )
        // IF NOT EXISTS together with INSERT OR REPLACE makes this idempotent: running it again
        // leaves a single row at the same id, holding the literal hash.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3d81f096919882313224468ec4763b47')"
        )
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        // The three tables are dropped before callbacks hear about the destructive migration, so
        // onDestructiveMigration sees them already gone.
        db.execSQL("DROP TABLE IF EXISTS `ContactEntity`")
        db.execSQL("DROP TABLE IF EXISTS `ContactEntityV2`")
        db.execSQL("DROP TABLE IF EXISTS `mp_contact_sync`")
        // A null list skips notification, and onCreate and onOpen use the same null guard.
        val callbacks: List<Callback>? = ContactsDatabase_Impl.getCallbacks(impl)
        if (callbacks != null) {
            for (callback: Callback in callbacks) {
                callback.onDestructiveMigration(db)
            }
        }
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        val callbacks: List<Callback>? = ContactsDatabase_Impl.getCallbackList(impl)
        if (callbacks != null) {
            for (callback: Callback in callbacks) {
                callback.onCreate(db)
            }
        }
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        // The database is stored on impl and the invalidation tracker is initialised before any
        // callback's onOpen runs, so callbacks see an already wired-up database.
        ContactsDatabase_Impl.setDatabase(impl, db)
        impl.internalInitInvalidationTracker(db)
        val callbacks: List<Callback>? = ContactsDatabase_Impl.getCallbackSnapshot(impl)
        if (callbacks != null) {
            for (callback: Callback in callbacks) {
                callback.onOpen(db)
            }
        }
    }

    override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes FTS sync triggers before migration steps alter the tables.
        dropFtsSyncTriggers(db)
    }

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
    }

    override fun onValidateSchema(db: SupportSQLiteDatabase): ValidationResult {
        // Column(name, type, notNull, primaryKeyPosition, default, createdFrom): id is key
        // position 1 and owner_id is position 2, matching PRIMARY KEY(`id`, `owner_id`), while 0
        // marks a column outside the key. The 19 entries mirror the CREATE TABLE for
        // ContactEntity.
        val columns: HashMap<String, Column> = HashMap<String, Column>(19)
        columns.put("id", Column("id", "INTEGER", true, 1, null, 1))
        columns.put("owner_id", Column("owner_id", "TEXT", true, 2, null, 1))
        columns.put("full_name", Column("full_name", "TEXT", true, 0, null, 1))
        columns.put("phone_number", Column("phone_number", "TEXT", false, 0, null, 1))
        columns.put("email", Column("email", "TEXT", false, 0, null, 1))
        columns.put("mp_id", Column("mp_id", "TEXT", false, 0, null, 1))
        columns.put("mp_country_id", Column("mp_country_id", "TEXT", false, 0, null, 1))
        columns.put("mp_user_type", Column("mp_user_type", "TEXT", false, 0, null, 1))
        columns.put("mp_avatar", Column("mp_avatar", "TEXT", false, 0, null, 1))
        columns.put("local_avatar", Column("local_avatar", "TEXT", false, 0, null, 1))
        columns.put("is_synced", Column("is_synced", "INTEGER", false, 0, null, 1))
        columns.put("user_type", Column("user_type", "TEXT", false, 0, null, 1))
        columns.put("contact_id", Column("contact_id", "INTEGER", false, 0, null, 1))
        columns.put("external_id", Column("external_id", "TEXT", false, 0, null, 1))
        columns.put("normalized_value", Column("normalized_value", "TEXT", false, 0, null, 1))
        columns.put("user_contact_id", Column("user_contact_id", "TEXT", false, 0, null, 1))
        columns.put("external_reference_id", Column("external_reference_id", "TEXT", false, 0, null, 1))
        columns.put("nickname", Column("nickname", "TEXT", false, 0, null, 1))
        columns.put("has_mep", Column("has_mep", "INTEGER", true, 0, null, 1))
        val foreignKeys: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
        val indices: HashSet<Index> = HashSet<Index>(4)
        // isUnique true matches CREATE UNIQUE INDEX, and the orders list has one ASC per indexed
        // column.
        indices.add(
            Index(
                "ContactEntity_index_email_owner_id", true, Arrays.asList<String>(
                    "email", "owner_id"
                ), Arrays.asList<String>("ASC", "ASC")
            )
        )
        indices.add(
            Index(
                "ContactEntity_index_phone_number_owner_id", true,
                Arrays.asList<String>("phone_number", "owner_id"),
                Arrays.asList<String>("ASC", "ASC")
            )
        )
        // isUnique false matches the plain CREATE INDEX statements for mp_id and external_id.
        indices.add(
            Index(
                "ContactEntity_index_mp_id", false, Arrays.asList<String>("mp_id"),
                Arrays.asList<String>("ASC")
            )
        )
        indices.add(
            Index(
                "ContactEntity_index_external_id", false, Arrays.asList<String>("external_id"),
                Arrays.asList<String>("ASC")
            )
        )
        // read() inspects the live table and equals compares it with the expected schema. On a
        // mismatch, validation returns here with a message showing expected and found, and the two
        // later tables go unchecked.
        val _infoContactEntity: TableInfo = TableInfo("ContactEntity", columns, foreignKeys, indices)
        val _existingContactEntity: TableInfo = TableInfo.read(db, "ContactEntity")
        if (!_infoContactEntity.equals(_existingContactEntity)) {
            return ValidationResult(
                false, ("ContactEntity(com.mercadopago.android.mpcontacts.core.local.entities.ContactEntity)"
                        + ".\n"
                        + " Expected:\n"
                        + _infoContactEntity
                        + "\n"
                        + " Found:\n"
                        + _existingContactEntity)
            )
        }
        // There are 14 columns, and their notNull flags follow the CREATE TABLE: for example,
        // status and external_reference_id are true and tags is false.
        val columns_1: HashMap<String, Column> = HashMap<String, Column>(14)
        columns_1.put("id", Column("id", "INTEGER", true, 1, null, 1))
        columns_1.put("owner_id", Column("owner_id", "TEXT", true, 2, null, 1))
        columns_1.put("full_name", Column("full_name", "TEXT", true, 0, null, 1))
        columns_1.put("phone_number", Column("phone_number", "TEXT", false, 0, null, 1))
        columns_1.put("email", Column("email", "TEXT", false, 0, null, 1))
        columns_1.put("image_url", Column("image_url", "TEXT", false, 0, null, 1))
        columns_1.put("local_image_url", Column("local_image_url", "TEXT", false, 0, null, 1))
        columns_1.put("status", Column("status", "TEXT", true, 0, null, 1))
        columns_1.put("contact_id", Column("contact_id", "INTEGER", false, 0, null, 1))
        columns_1.put("external_reference_id", Column("external_reference_id", "TEXT", true, 0, null, 1))
        columns_1.put("tags", Column("tags", "TEXT", false, 0, null, 1))
        columns_1.put("mp_id", Column("mp_id", "TEXT", false, 0, null, 1))
        columns_1.put("last_modification_date", Column("last_modification_date", "INTEGER", false, 0, null, 1))
        columns_1.put("normalizer_id", Column("normalizer_id", "TEXT", false, 0, null, 1))
        val foreignKeys_1: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
        // The index set is empty because createAllTables creates no index on ContactEntityV2.
        val indices_1: HashSet<Index> = HashSet<Index>(0)
        val _infoContactEntityV2: TableInfo = TableInfo("ContactEntityV2", columns_1, foreignKeys_1, indices_1)
        val _existingContactEntityV2: TableInfo = TableInfo.read(db, "ContactEntityV2")
        if (!_infoContactEntityV2.equals(_existingContactEntityV2)) {
            return ValidationResult(
                false, ("ContactEntityV2(com.mercadopago.android.mpcontacts.core.v2.data.local.model.ContactEntityV2)"
                        + ".\n"
                        + " Expected:\n"
                        + _infoContactEntityV2
                        + "\n"
                        + " Found:\n"
                        + _existingContactEntityV2)
            )
        }
        // owner_id alone is the key, at position 1.
        val columns_2: HashMap<String, Column> = HashMap<String, Column>(2)
        columns_2.put("owner_id", Column("owner_id", "TEXT", true, 1, null, 1))
        columns_2.put("last_modification_date", Column("last_modification_date", "TEXT", true, 0, null, 1))
        val foreignKeys_2: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
        val indices_2: HashSet<Index> = HashSet<Index>(0)
        val _infoContactSyncEntity: TableInfo = TableInfo("mp_contact_sync", columns_2, foreignKeys_2, indices_2)
        val _existingContactSyncEntity: TableInfo = TableInfo.read(db, "mp_contact_sync")
        if (!_infoContactSyncEntity.equals(_existingContactSyncEntity)) {
            return ValidationResult(
                false, ("mp_contact_sync(com.mercadopago.android.mpcontacts.core.v2.data.local.model.ContactSyncEntity)"
                        + ".\n"
                        + " Expected:\n"
                        + _infoContactSyncEntity
                        + "\n"
                        + " Found:\n"
                        + _existingContactSyncEntity)
            )
        }
        // Reached only when all three tables matched, so no message is given.
        return ValidationResult(true, null)
    }
}
