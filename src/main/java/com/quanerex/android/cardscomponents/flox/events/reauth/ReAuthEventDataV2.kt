package com.quanerex.android.cardscomponents.flox.events.reauth

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Event data object (nested inside a FloxEvent) to start a reAuth.
 *
 * @property operationId The operation ID to be reAuthed.
 * @property keyLocalStorage Optional. Local storage key.
 * @property successEvent Optional. If the reAuth is successful, this event will be triggered.
 * @property errorEvent Optional. If the reAuth fails, this event will be triggered.
 * @property track Optional. Track event data to be triggered.
 */
@Model
internal data class ReAuthEventDataV2(
    @SerializedName("operation_id")
    val operationId: String?,
    @SerializedName("key_local_storage")
    val keyLocalStorage: String?,
    @SerializedName("success_event")
    val successEvent: FloxEvent<*>?,
    @SerializedName("error_event")
    val errorEvent: FloxEvent<*>?,
    val track: FloxEvent<*>?
) : Serializable {
    companion object {
        /**
         * Event type key that the registrar binds to ReAuthPerformer, which reads the payload as
         * this class. The legacy "cards_reauth" type uses ReAuthEventDataLegacy instead.
         */
        internal const val TYPE = "cards_reauth_v2"
    }
}
