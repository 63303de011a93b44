/*
 * Holds the min and max values, helper texts and presets for the amount screen as deserialized
 * from the API; every field is nullable.
 */
package com.mercadopago.android.moneyin.v2.mlmdebitcard.data.remote.api.model.amountscreen

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.PresetsApiModel

@Keep
@Model
data class AmountConfigApiModel(
    val min: Double?,
    val max: Double?,
    val helpers: AmountHelpersApiModel?,
    val presets: List<PresetsApiModel>?
)
