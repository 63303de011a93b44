/*
 * Carries min and max amounts, a remaining cap, helper strings and presets from the API; every
 * field is nullable, so any absent value arrives as null.
 */
package com.mercadopago.android.moneyin.v2.commons.data.model.api.amountscreen

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.PresetsApiModel

@Keep
@Model
data class AmountConfigApiModel(
        val min: Double?,
        val max: Double?,
        val remainingCap: Double?,
        val helpers: AmountHelpersApiModel?,
        val presets: List<PresetsApiModel>?
)
