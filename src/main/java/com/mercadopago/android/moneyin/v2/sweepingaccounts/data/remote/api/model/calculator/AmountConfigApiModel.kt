/*
 * Carries amount bounds (min, max, remaining cap), helper messages and preset options; every field
 * is nullable, so any missing value simply arrives as null.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.api.model.calculator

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
