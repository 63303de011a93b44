/*
 * Bundles a track's analytics and Melidata payloads with its view-or-event type; any of them may
 * be null.
 */
package com.quanerex.android.cashout.data.dtos.track

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class TrackDTO(
    val analytics: AnalyticsDTO?,
    val melidata: MelidataDTO?,
    val type: TrackTypeDTO?
)
