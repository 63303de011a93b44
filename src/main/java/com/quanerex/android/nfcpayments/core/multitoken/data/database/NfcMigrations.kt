/*
 * Holds the manual Room migration from schema version 1 to version 2.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object NfcMigrations {
    // Version 2 recreates both tables from scratch
    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        // Every existing row is lost. card is dropped before user, and user is created before
        // card, so card's foreign key always has its parent table in place.
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("DROP TABLE IF EXISTS card")
            db.execSQL("DROP TABLE IF EXISTS user")
            db.execSQL("CREATE TABLE user (\n    id TEXT NOT NULL PRIMARY KEY\n)")
            db.execSQL("CREATE TABLE card (\n    id TEXT NOT NULL PRIMARY KEY,\n    user_id TEXT NOT NULL,\n    token_id TEXT,\n    is_default INTEGER NOT NULL,\n    last_four_digits TEXT,\n    business_mode TEXT,\n    aid_mode_priority TEXT,\n    available_mode TEXT,\n    brand TEXT,\n    token_reference_id TEXT,\n    issuer_id TEXT,\n    digital_card_id TEXT,\n    FOREIGN KEY(user_id) REFERENCES user(id)\n)")
        }
    }
}
