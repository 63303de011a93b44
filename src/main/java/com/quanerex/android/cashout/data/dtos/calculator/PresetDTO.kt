package com.quanerex.android.cashout.data.dtos.calculator

import androidx.annotation.Keep
import com.quanerex.android.cashout.data.dtos.track.TrackDTO
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * This data class represents a preset value in the calculator.
 *
 * @param title The title of the preset value.
 * @param value The value of the preset value.
 * @param track The track associated with this preset value.
 * @see TrackDTO
 */
@Keep
@Model
data class PresetDTO(
    val title: String?,
    val value: Int?,
    val track: TrackDTO,
)
