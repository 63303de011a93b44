/*
 * Serializable button model with an action, a target, a type and tracking data, all of which may
 * be null.
 */
package com.quanerex.android.cashout.data.dtos

import androidx.annotation.Keep
import com.quanerex.android.cashout.data.dtos.track.TrackDTO
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ButtonDTO(
    val action: String?,
    val target: String?,
    val type: String?,
    val track: TrackDTO?
)
