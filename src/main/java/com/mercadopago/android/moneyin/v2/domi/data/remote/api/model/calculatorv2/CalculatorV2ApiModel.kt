/*
 * Holds the calculator screen payload from a remote response: a flow id, a title, a subtitle,
 * amount settings and one primary button.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.calculatorv2

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ButtonApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.amountscreen.AmountConfigApiModel

/**
 * Every property is nullable, so callers must handle null for each field.
 */
@Model
@Keep
data class CalculatorV2ApiModel(
    val flowId: String?,
    val title: String?,
    val subtitle: String?,
    val amountConfig: AmountConfigApiModel?,
    val primaryButton: ButtonApiModel?
)
