/*
 * Holds a status string and an optional retry time as one value.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.presentation.heartbeat.model

data class HeartBeatAttrs(
    val status: String,
    val retryTime: Long?
)
