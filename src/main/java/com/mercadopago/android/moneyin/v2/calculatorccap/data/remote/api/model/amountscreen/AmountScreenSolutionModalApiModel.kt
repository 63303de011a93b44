/*
 * Groups the primary and secondary buttons of the solution modal; either button may be null.
 */
package com.mercadopago.android.moneyin.v2.calculatorccap.data.remote.api.model.amountscreen

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class AmountScreenSolutionModalApiModel(
    val primaryButton: ModalButtonApiModel?,
    val secondaryButton: ModalButtonApiModel?
)
