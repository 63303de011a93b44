/*
 * Validation entry with a message, a type string, a Double value and optional tracking, with every
 * field nullable.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class ValidationDTO(
    val message: String?,
    val type: String?,
    val value: Double?,
    val track: TrackDTO?,
)
