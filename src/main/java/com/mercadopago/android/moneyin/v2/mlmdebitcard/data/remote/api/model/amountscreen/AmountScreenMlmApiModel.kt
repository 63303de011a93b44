/*
 * Top-level response model that getCalculator returns, nesting the amount configuration and
 * clipboard data beside the flow id, title and subtitle; all fields are nullable.
 */
package com.mercadopago.android.moneyin.v2.mlmdebitcard.data.remote.api.model.amountscreen

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ClipboardApiModel

@Keep
@Model
data class AmountScreenMlmApiModel(
    val flowId: String?,
    val title: String?,
    val subtitle: String?,
    val amountConfig: AmountConfigApiModel?,
    val clipboard: ClipboardApiModel?
)
