/*
 * Payload that maps refresh-type names, from the JSON key refresh_types, to the event to perform
 * for each; the refresh performer picks one by the stored type.
 */
package com.quanerex.android.cardscomponents.flox.events.lifecycle.refresh

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent

import java.io.Serializable

@Model
class RefreshLifecycleEventData(
    @SerializedName("refresh_types") val refreshType: Map<String, FloxEvent<*>>
) : Serializable {
    companion object {
        const val TYPE = "cards_refresh_event_performer"
    }
}
