/*
 * Carries the request events that get NFC constraint query parameters appended before sending. The
 * request_custom JSON field maps to requestCustom, and RequestNfcEventPerformer casts the event
 * data to this type.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.events.requestnfcevent

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
class RequestNfcCustomEventData(
    @SerializedName("request_custom") val requestCustom: List<FloxEvent<RequestEventData>>
) : Serializable {
    companion object {
        const val TYPE = "request_nfc_native_constraints"
    }
}
