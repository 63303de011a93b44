/*
 * Describes the parts of the calculator screen parsed from a response: its title, buttons, amount
 * field, presets and tracking data, each of which may be null.
 */
package com.quanerex.android.cash_rails.cashout.redbanc.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.business_component.calculator.data.model.AmountFieldApiModel
import com.quanerex.android.cash_rails.business_component.calculator.data.model.PresetApiModel
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class CalculatorComponentsApiModel(
    val title: String?,
    val buttons: ButtonsApiModel?,
    val amountField: AmountFieldApiModel?,
    val track: TrackApiModel?,
    val presets: List<PresetApiModel>?,
)
