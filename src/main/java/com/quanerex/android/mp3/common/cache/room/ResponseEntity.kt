/*
 * Room row for the responses table that holds a cached value and its expiration, keyed by endpoint
 * plus parameters, with an index on user_id.
 */
package com.quanerex.android.mp3.common.cache.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import java.util.Date

@Entity(
    tableName = "responses", primaryKeys = ["endpoint", "parameters"],
    indices = [Index("user_id")]
)
data class ResponseEntity(
    val endpoint: String,
    val parameters: String,
    val value: String,
    val expiration: Date,
    @ColumnInfo(name = "user_id")
    val userId: String
)
