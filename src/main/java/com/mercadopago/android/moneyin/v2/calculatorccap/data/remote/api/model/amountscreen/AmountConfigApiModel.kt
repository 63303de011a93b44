/*
 * Amount screen settings decoded from the API: bounds, helper texts and presets. Every field is
 * nullable, so consumers must handle its absence.
 */
package com.mercadopago.android.moneyin.v2.calculatorccap.data.remote.api.model.amountscreen

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.PresetsApiModel

@Model
@Keep
data class AmountConfigApiModel(
    val min: Double?,
    val max: Double?,
    val helpers: AmountHelpersApiModel?,
    val presets: List<PresetsApiModel>?
)
