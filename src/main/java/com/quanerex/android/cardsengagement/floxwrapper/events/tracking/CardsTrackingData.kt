/*
 * Serializable @Model data holding the list of tracks for a cards tracking event, with its type
 * key kept as a constant.
 */
package com.quanerex.android.cardsengagement.floxwrapper.events.tracking

import com.quanerex.android.cardsengagement.commons.model.Track
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CardsTrackingData(val tracks: List<Track>) : Serializable {

    companion object {
        const val TYPE = "cards_tracking"
    }
}
