/*
 * Holds the Gson-deserialized payload of a re-authentication event: the operation to verify, the
 * events to run on success or failure, and an optional tracking event.
 */
package com.quanerex.android.cardsnfcwallets.flows.reauth.view.event

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class ReAuthEventData(
    @SerializedName("operation_id") val operationId: String?,
    @SerializedName("success_event") val successEvents: List<FloxEvent<*>>?,
    @SerializedName("error_event") val errorEvents: List<FloxEvent<*>>?,
    val track: FloxEvent<*>?
) : Serializable {
    companion object {
        /**
         * Type string that identifies this event.
         */
        const val TYPE = "cards_reauth"
    }
}
