/*
 * Tracking data pairing an optional MelidataDTO with an optional TrackTypeDTO that tells a view
 * from an event.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class TrackDTO(
    val melidata: MelidataDTO?,
    val type: TrackTypeDTO?
)
