/*
 * Carries the list of tracks that CardsTrackingPerformer sends to MeliData, one view or event per
 * entry, in list order.
 */
package com.quanerex.android.cardscomponents.flox.events.tracking

import com.quanerex.android.cardscomponents.flox.events.tracking.model.Track
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CardsTrackingData(
    val tracks: List<Track>
) : Serializable {
    companion object {
        const val TYPE = "cards_tracking"
    }
}
