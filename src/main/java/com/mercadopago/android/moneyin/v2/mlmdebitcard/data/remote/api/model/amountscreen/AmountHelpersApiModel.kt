/*
 * Carries four nullable message strings from the API, each named for an amount condition such as
 * the minimum not reached.
 */
package com.mercadopago.android.moneyin.v2.mlmdebitcard.data.remote.api.model.amountscreen

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class AmountHelpersApiModel(
    val minNotReached: String?,
    val maxExceeded: String?,
    val emptyState: String?,
    val capExceeded: String?
)
