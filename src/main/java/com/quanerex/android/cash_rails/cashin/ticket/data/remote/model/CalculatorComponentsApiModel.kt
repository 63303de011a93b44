/*
 * Groups the calculator screen content nested in CalculatorTicketApiModel: title, modal value,
 * primary button, amount field, header, presets and tracking data.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.business_component.calculator.data.model.AmountFieldApiModel
import com.quanerex.android.cash_rails.business_component.calculator.data.model.HeaderApiModel
import com.quanerex.android.cash_rails.business_component.calculator.data.model.PresetApiModel
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class CalculatorComponentsApiModel(
    val modal: String?,
    val title: String?,
    val buttons: ButtonsApiModel?,
    val amountField: AmountFieldApiModel?,
    val tracks: TrackApiModel?,
    val presets: List<PresetApiModel>?,
    val header: HeaderApiModel?
)
