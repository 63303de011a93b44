/*
 * Gson root of a modal response: it wraps the content, adds optional real-estate and publication
 * ids, and carries event data that defaults to an empty map.
 */
package com.quanerex.android.mp_home.modal.data.remote.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class ModalResponseAndes(
    val content: ModalContentResponseAndes,
    @SerializedName("realestate_id")
    val realEstateId: String?,
    @SerializedName("publication_id")
    val publicationId: String?,
    @SerializedName("event_data")
    val eventData: Map<String, Any> = mutableMapOf(),
)
