/*
 * Carries calculator data: view tracking, min and max bounds, a remaining cap, a list of presets
 * and an action button.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.calculator

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ButtonApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.PresetsApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.TrackApiModel

@Keep
@Model
data class CalculatorApiModel(
    val viewTrack: TrackApiModel?,
    val min: Double?,
    val max: Double?,
    val remainingCap: Double?,
    val presets: List<PresetsApiModel>?,
    val button: ButtonApiModel?
)
