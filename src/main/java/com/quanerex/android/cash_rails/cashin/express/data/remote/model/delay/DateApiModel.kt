/*
 * Carries a date value alongside a mask string, both optional, as sent by the remote API.
 */
package com.quanerex.android.cash_rails.cashin.express.data.remote.model.delay

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class DateApiModel(
    val value: String?,
    val mask: String?
)
