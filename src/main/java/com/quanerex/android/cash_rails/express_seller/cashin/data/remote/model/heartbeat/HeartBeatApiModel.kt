/*
 * Carries a heartbeat response's status and retry time, both nullable, so callers must handle
 * missing values.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.data.remote.model.heartbeat

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class HeartBeatApiModel(
    val status: String?,
    val retryTime: Long?
)
