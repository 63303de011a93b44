/*
 * Pairs a date's raw value with its mask string; either may be null.
 */
package com.quanerex.android.cash_rails.express_payer.data.remote.model.delay

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class DateApiModel(
    val value: String?,
    val mask: String?
)
