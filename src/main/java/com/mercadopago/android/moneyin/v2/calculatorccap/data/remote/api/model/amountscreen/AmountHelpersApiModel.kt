/*
 * Four optional amount-screen message strings, one per helper case, each null when the response
 * omits it.
 */
package com.mercadopago.android.moneyin.v2.calculatorccap.data.remote.api.model.amountscreen

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class AmountHelpersApiModel(
    val minNotReached: String?,
    val maxExceeded: String?,
    val emptyState: String?,
    val capExceeded: String?
)
