/*
 * Remote date payload with a raw value string and its mask, both nullable.
 */
package com.quanerex.android.cash_rails.cashin.express.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class DateApiModel(
    val value: String?,
    val mask: String?
)
