/*
 * Carries the amount screen response: flow id, title, subtitle, amount configuration and solution
 * modal, each nullable, so callers must handle any missing field.
 */
package com.mercadopago.android.moneyin.v2.calculatorccap.data.remote.api.model.amountscreen

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.amountscreen.AmountConfigApiModel

@Keep
@Model
data class AmountScreenMlmApiModel(
    val flowId: String?,
    val title: String?,
    val subtitle: String?,
    val amountConfig: AmountConfigApiModel?,
    val solutionModal: AmountScreenSolutionModalApiModel?
)
