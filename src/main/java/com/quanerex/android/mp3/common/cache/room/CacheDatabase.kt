/*
 * Holds the cache database with request and response tables and hands out one shared instance,
 * built on the first call to get.
 */
package com.quanerex.android.mp3.common.cache.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

internal abstract class CacheDatabase : RoomDatabase() {

    abstract fun requestDao(): RequestDao

    abstract fun responseDao(): ResponseDao

    companion object {
        private const val DATABASE_NAME = "fuji-cache-database"

        private var db: CacheDatabase? = null

        fun get(context: Context): CacheDatabase {
            if (db == null) {
                // Opening a version 1 file runs Migration1To2 before the database is used.
                db = Room.databaseBuilder(
                    context,
                    CacheDatabase::class.java,
                    DATABASE_NAME,
                ).addMigrations(Migration1To2()).build()
            }

            return db!!
        }
    }
}
