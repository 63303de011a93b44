package com.quanerex.android.errorhandler.v2.tracks.data.database

import androidx.room.TypeConverter
import java.util.Date

/**
 * Stores a date as its milliseconds since the epoch.
 */
class DateConverter {

    @TypeConverter
    fun toMillis(date: Date?): Long? = date?.time

    @TypeConverter
    fun fromMillis(millis: Long?): Date? = millis?.let { Date(it) }
}
