/*
 * Declares the Room database with the request and response tables at schema version 1 and one DAO
 * accessor per table; NetworkBoundResourceDatabase_Impl supplies the implementations.
 */
package com.quanerex.android.discounts.payers.core.networkboundresource.room

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [
        RequestEntity::class,
        ResponseEntity::class
    ],
    version = 1,
    exportSchema = false
)
abstract class NetworkBoundResourceDatabase : RoomDatabase(){
    abstract fun requestDao(): RequestDao
    abstract fun responseDao(): ResponseDao

    companion object{
        private var instance: NetworkBoundResourceDatabase? = null
    }
}
