package com.quanerex.android.cashout.data.dtos.calculator

import androidx.annotation.Keep
import com.quanerex.android.cashout.data.dtos.track.TrackDTO
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * This data class represents a validation DTO.
 * @param message The validation message.
 * @param type The type of the validation.
 * @param value The value of the validation.
 * @param track The track associated with the validation.
 * @see TrackDTO
 */
@Keep
@Model
data class ValidationDTO(
    val message: String?,
    val type: String?,
    val value: Double?,
    val track: TrackDTO?,
)
