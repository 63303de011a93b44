/*
 * Holds five optional strings, one per amount state named by its property; every field may be
 * null, so each read must handle a missing value.
 */
package com.mercadopago.android.moneyin.v2.commons.data.model.api.amountscreen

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
