/*
 * Holds one button parsed from a response: its action, target and type strings, an optional
 * progress duration and tracking data.
 */
package com.quanerex.android.cash_rails.cashout.redbanc.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ButtonApiModel(
    val action: String?,
    val target: String?,
    val type: String?,
    val durationProgress: Long?,
    val track: TrackApiModel?,
)
