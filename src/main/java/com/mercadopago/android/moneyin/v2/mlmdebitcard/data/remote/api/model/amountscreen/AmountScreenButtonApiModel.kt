/*
 * Describes an amount-screen button from the API as a nullable title plus an optional nested
 * modal.
 */
package com.mercadopago.android.moneyin.v2.mlmdebitcard.data.remote.api.model.amountscreen

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class AmountScreenButtonApiModel(
    val title: String?,
    val modal: AmountScreenModalApiModel?
)
