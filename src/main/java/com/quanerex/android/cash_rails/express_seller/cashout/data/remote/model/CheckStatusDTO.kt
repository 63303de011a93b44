/*
 * Models a check-status reply: messages, a status, a retry time and nested screen components, each
 * nullable so any may be absent.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CheckStatusDTO(
    val congrat: String?,
    val error: String?,
    val retryTime: Int?,
    val status: StatusDTO?,
    val components: CheckStatusComponentsDTO?
)
