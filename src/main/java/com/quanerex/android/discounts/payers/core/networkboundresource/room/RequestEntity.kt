/*
 * Room row that stores one parameters string per endpoint, keyed by endpoint alone.
 */
package com.quanerex.android.discounts.payers.core.networkboundresource.room

import androidx.room.Entity

@Entity(tableName = "request", primaryKeys = ["endpoint"])
data class RequestEntity(
    val endpoint: String,
    val parameters: String,
)
