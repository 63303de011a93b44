/*
 * Declares the Room database type, whose only accessor supplies the RatingDao for rating data.
 */
package com.quanerex.android.cash_rails.rating.data.local.database.config

import androidx.room.RoomDatabase
import com.quanerex.android.cash_rails.rating.data.local.database.RatingDao

internal abstract class DatabaseBuilder : RoomDatabase() {
    abstract fun getFormsDao(): RatingDao

    companion object
}
