/*
 * Upgrades the cache from version 1 to 2 by rebuilding request and response with a userId column
 * that becomes part of each primary key, copying every existing row tagged with the signed-in
 * user's id.
 */
package com.quanerex.android.mp3.common.cache.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.mp3.common.cache.DIModule

/**
 * Migration from version 1 to 2 to add userId
 */
internal class Migration1To2 : Migration(1, 2) {

    private val authentication: AuthenticationInstance by lazy {
        DIModule.authentication.get<AuthenticationInstance>()
    }

    override fun migrate(db: SupportSQLiteDatabase) {
        // With no signed-in user, old rows get an empty userId, because the new column is NOT
        // NULL.
        val userId = authentication.userId ?: ""
        db.execSQL("CREATE TABLE IF NOT EXISTS request_temp (\n    endpoint TEXT NOT NULL,\n    parameters TEXT NOT NULL,\n    userId TEXT NOT NULL,\n    PRIMARY KEY(endpoint, userId)\n)")
        db.execSQL("CREATE TABLE IF NOT EXISTS response_temp (\n    endpoint TEXT NOT NULL,\n    parameters TEXT NOT NULL,\n    value TEXT NOT NULL,\n    expiration INTEGER NOT NULL,\n    userId TEXT NOT NULL,\n    PRIMARY KEY(endpoint, parameters, userId)\n)")
        db.execSQL(
            "INSERT INTO request_temp (endpoint, parameters, userId)\nSELECT endpoint, parameters, ? FROM request",
            arrayOf<Any>(userId),
        )
        db.execSQL(
            "INSERT INTO response_temp (endpoint, parameters, value, expiration, userId)\nSELECT endpoint, parameters, value, expiration, ? FROM response",
            arrayOf<Any>(userId),
        )
        // Old tables are dropped only after their rows are copied, and the renames give the new
        // tables the names the schema check expects.
        db.execSQL("DROP TABLE request")
        db.execSQL("DROP TABLE response")
        db.execSQL("ALTER TABLE request_temp RENAME TO request")
        db.execSQL("ALTER TABLE response_temp RENAME TO response")
    }
}
