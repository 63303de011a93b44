/*
 * Holds a button's optional title and the optional solution modal tied to it, as read from the
 * remote response.
 */
package com.mercadopago.android.moneyin.v2.calculatorccap.data.remote.api.model.amountscreen

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class AmountScreenButtonApiModel(
    val title: String?,
    val modal: AmountScreenSolutionModalApiModel?
)
