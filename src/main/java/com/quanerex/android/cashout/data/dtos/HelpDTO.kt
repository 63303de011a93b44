/*
 * Help model with a deeplink, an icon string and TrackDTO tracking data, each of them nullable.
 */
package com.quanerex.android.cashout.data.dtos

import androidx.annotation.Keep
import com.quanerex.android.cashout.data.dtos.track.TrackDTO
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class HelpDTO(
    val deeplink: String?,
    val icon: String?,
    val track: TrackDTO?
)
