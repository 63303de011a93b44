/*
 * Holds one button as parsed from the calculator response; every field is nullable, so missing
 * JSON keys leave nulls instead of failing.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class ButtonApiModel(
    val hierarchy: String?,
    val title: String?,
    val target: String?,
    val durationProgress: Long?,
    val tracks: TrackApiModel?
)
