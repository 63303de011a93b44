/*
 * Holds a status string and a retry time that may be null.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.domain.model.heartbeat

class HeartbeatStatus(
    val status: String,
    val retryTime: Long?
)
