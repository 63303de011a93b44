/*
 * Room type converters that store an ErrorTraceDto as its Gson JSON string and read it back.
 */
package com.quanerex.android.errorhandler.v2.tracks.data.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.quanerex.android.errorhandler.v2.tracks.dto.ErrorTraceDto

/**
 * Stores a trace's data as its Gson JSON.
 */
class TraceDtoConverter {

    @JvmField
    val gson = Gson()

    @TypeConverter
    fun toJson(data: ErrorTraceDto): String = gson.toJson(data)

    /**
     * Parses the stored JSON back into a trace; malformed JSON makes Gson throw.
     */
    @TypeConverter
    fun fromJson(json: String): ErrorTraceDto = gson.fromJson(json, ErrorTraceDto::class.java)
}
