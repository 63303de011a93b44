package com.quanerex.android.errorhandler.v2.tracks.data.database

import androidx.room.TypeConverter
import com.quanerex.android.errorhandler.v2.tracks.data.datasource.TraceStatus

/**
 * Stores a trace status by its name; a missing name reads as PENDING.
 */
class TraceStatusConverter {

    @TypeConverter
    fun toName(status: TraceStatus): String = status.name

    @TypeConverter
    fun fromName(name: String?): TraceStatus = name?.let { TraceStatus.valueOf(it) } ?: TraceStatus.PENDING
}
