package com.quanerex.android.cash_rails.cashout.tecban.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.business_component.calculator.data.model.AmountFieldApiModel
import com.quanerex.android.cash_rails.business_component.calculator.data.model.PresetApiModel
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Remote model for the CalculatorComponentsApiModel
 */
@Keep
@Model
data class CalculatorComponentsApiModel(
    val modal: String?,
    val title: String?,
    val buttons: ButtonsApiModel?,
    val amountField: AmountFieldApiModel?,
    val track: TrackApiModel?,
    val presets: List<PresetApiModel>?
)
