/*
 * Holds the event lists run after an NFC in-activation attempt: success, error and failure lists
 * read from snake_case JSON keys, plus a reauth list that may be absent and so is nullable.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.events.cardsnfcinactivationevent

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
class CardsNfcInActivationEventData(
    @SerializedName("on_success_events")
    val onSuccessEvents: List<FloxEvent<*>>,
    @SerializedName("on_error_events")
    val onErrorEvents: List<FloxEvent<*>>,
    @SerializedName("on_failure_events")
    val onFailureEvents: List<FloxEvent<*>>,
    @SerializedName("reauth_event")
    val reauthEvent: List<FloxEvent<*>>?
) : Serializable {
    companion object {
        const val TYPE = "cards_nfc_in_activation"
    }
}
