/*
 * Preset with an optional title and integer value; its track is the only field declared
 * non-nullable.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class PresetDTO(
    val title: String?,
    val value: Int?,
    val track: TrackDTO,
)
