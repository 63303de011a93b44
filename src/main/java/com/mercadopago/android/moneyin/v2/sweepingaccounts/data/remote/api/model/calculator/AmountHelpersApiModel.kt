/*
 * Groups optional message strings for amount states (below minimum, above maximum, empty, cap and
 * cap exceeded), each of which may be null.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.api.model.calculator

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class AmountHelpersApiModel(
    val minNotReached: String?,
    val maxExceeded: String?,
    val emptyState: String?,
    val cap: String?,
    val capExceeded: String?
)
