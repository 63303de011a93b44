/*
 * Gson model for a re-authentication event: an operation id, a local storage key, and events for
 * success, error and tracking, all nullable. Only track lacks a SerializedName, so its JSON key is
 * its property name.
 */
package com.quanerex.android.cardscomponents.flox.events.reauth

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class ReAuthEventData (
    @SerializedName("operation_id") val operationId: String?,
    @SerializedName("key_local_storage") val keyLocalStorage: String?,
    @SerializedName("success_event") val successEvent: FloxEvent<*>?,
    @SerializedName("error_event") val errorEvent: FloxEvent<*>?,
    val track: FloxEvent<*>?,
) : Serializable {
    companion object {
        const val TYPE = "cards_reauth"
    }
}
