package com.quanerex.android.cashout.data.dtos.calculator

import androidx.annotation.Keep
import com.quanerex.android.cashout.data.dtos.ButtonsDTO
import com.quanerex.android.cashout.data.dtos.track.TrackDTO
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * ComponentsDTO dto model.
 */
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
