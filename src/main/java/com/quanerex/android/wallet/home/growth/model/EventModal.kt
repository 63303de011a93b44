/*
 * Holds a modal event payload whose four string fields map to snake_case JSON keys through
 * SerializedName.
 */
package com.quanerex.android.wallet.home.growth.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class EventModal(
    @SerializedName("action")
    val action: String,
    @SerializedName("content_id")
    val contentId: String,
    @SerializedName("publication_id")
    val publicationId: String,
    @SerializedName("realestate_id")
    val realeStateId: String
)
