/*
 * Carries a modal's title, body and primary and secondary buttons, all nullable, as a serializable
 * data class.
 */
package com.mercadopago.android.moneyin.v2.calculatorccap.data.remote.api.model.amountscreen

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
