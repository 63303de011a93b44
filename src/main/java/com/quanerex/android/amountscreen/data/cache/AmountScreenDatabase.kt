/*
 * Declares the Room database with one DAO accessor, and keeps a single process-wide instance that
 * is built lazily from the application context.
 */
package com.quanerex.android.amountscreen.data.cache

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class AmountScreenDatabase : RoomDatabase() {
    abstract fun screenConfigurationDao(): AmountCacheSource

    companion object {
        @Volatile
        private var INSTANCE: AmountScreenDatabase? = null

        fun getInstance(context: Context): AmountScreenDatabase {
            // The builder gets the application context, so the stored instance keeps no reference
            // to an activity.
            return INSTANCE ?: synchronized(this) {
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AmountScreenDatabase::class.java,
                    "amount_screen_database"
                ).build()
                INSTANCE = instance
                instance
            }
        }
    }
}
