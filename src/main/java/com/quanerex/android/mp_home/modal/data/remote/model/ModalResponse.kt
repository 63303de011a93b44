/*
 * Holds a modal's server response: content, nullable real-estate and publication ids mapped from
 * snake_case JSON keys, and event data defaulting to an empty LinkedHashMap.
 */
package com.quanerex.android.mp_home.modal.data.remote.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ModalResponse(

    val content: ModalContentResponse,

    @SerializedName("realestate_id")
    val realEstateId: String?,

    @SerializedName("publication_id")
    val publicationId: String?,

    @SerializedName("event_data")
    val eventData: Map<String, Any> = LinkedHashMap()
)
