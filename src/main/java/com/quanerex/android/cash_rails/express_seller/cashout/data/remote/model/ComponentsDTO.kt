/*
 * Groups the nullable parts of one input screen: title, bottom sheet, buttons, calculator, amount
 * field, tracking and an optional preset list.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ComponentsDTO(
    val title: String?,
    val bottomSheet: BottomSheetDTO?,
    val buttons: ButtonsDTO?,
    val inputCalculator: InputCalculatorDTO?,
    val amountField: AmountFieldDTO?,
    val track: TrackDTO?,
    val presets: List<PresetDTO>?
)
