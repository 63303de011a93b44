/*
 * Declares the Room database over the request and response tables at schema version 1, with one
 * DAO per table, column conversion through Converter, and a nullable slot for one shared instance.
 */
package com.quanerex.android.fuji.networkcache.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [Request::class, Response::class], version = 1, exportSchema = false)
@TypeConverters(Converter::class)
internal abstract class CacheDatabase : RoomDatabase() {
    abstract fun requestDao(): RequestDao
    abstract fun responseDao(): ResponseDao

    companion object {
        var instance: CacheDatabase? = null
    }
}
