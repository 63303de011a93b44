/*
 * Describes a modal from the API with a nullable title and body and up to two buttons, primary and
 * secondary.
 */
package com.mercadopago.android.moneyin.v2.mlmdebitcard.data.remote.api.model.amountscreen

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class AmountScreenModalApiModel(
    val title: String?,
    val body: String?,
    val primaryButton: ModalButtonApiModel?,
    val secondaryButton: ModalButtonApiModel?
)
