/*
 * Room row that caches a response value for each endpoint and parameters pair, with an expiration
 * date.
 */
package com.quanerex.android.discounts.payers.core.networkboundresource.room

import androidx.room.Entity
import java.util.Date

@Entity(tableName = "response", primaryKeys = ["endpoint", "parameters"])
data class ResponseEntity(
    val endpoint: String,
    val parameters: String,
    val value: String,
    val expiration: Date,
)
