/*
 * Holds the JSON shape of a modal button. DimoUnlinkModalDto uses it as the type of both its
 * confirm and cancel buttons, so one payload layout covers both actions.
 */
package com.quanerex.android.da_management.features.mlm.clabe.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.Hierarchy
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can call. Keys absent from the payload therefore stay null instead of making the parse
 * fail.
 */
@Keep
@Model
data class DimoUnlinkModalButtonDto(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("track")
    val track: TrackDto? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("hierarchy")
    val hierarchy: Hierarchy? = null
)
