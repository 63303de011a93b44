/*
 * Data model for a "message" UI component, where body, hierarchy and type are required while title
 * and thumbnail image id may be null.
 */
package com.quanerex.android.credits.opensea.model.entities.components

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.UiType

/**
 * Gson reads the dismiss flag from the JSON key is_dismissable; the other fields carry no such key
 * mapping.
 */
@UiType(uiType = "message")
@Model
data class AndesMessage(
    val title: String?,
    val body: String,
    val hierarchy: String,
    val type: String,
    @SerializedName("is_dismissable")
    val isDismissable: Boolean,
    val thumbnailImageId: String?
)
