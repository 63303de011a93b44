/*
 * Room row for the requests table, keyed by endpoint plus parameters, with an index on user_id.
 */
package com.quanerex.android.mp3.common.cache.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

@Entity(
    tableName = "requests", primaryKeys = ["endpoint", "parameters"],
    indices = [Index(value = ["user_id"])]
)
data class RequestEntity(
    val endpoint: String,
    val parameters: String,
    @ColumnInfo(name = "user_id")
    val userId: String
)
