/*
 * Holds a remote item's four margins parsed from JSON, each null when its key is absent; the JSON
 * left and right keys fill the start and end fields.
 */
package com.quanerex.android.da_management.commons.entities

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Keep stops shrinkers from renaming the fields that Gson fills by reflection.
 */
@Keep
@StabilityInferred(parameters = 1)
@Model
data class RemoteItemDimensions(
    @SerializedName("margin_left") val marginStart: Float? = null,
    @SerializedName("margin_top") val marginTop: Float? = null,
    @SerializedName("margin_right") val marginEnd: Float? = null,
    @SerializedName("margin_bottom") val marginBottom: Float? = null
)
