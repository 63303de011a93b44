/*
 * Response model for one section's state; Gson maps the section_id and animation_id keys onto
 * these fields.
 */
package com.quanerex.android.mp_home.home.data.remote.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class SectionStateResponse(
    @SerializedName("section_id") val sectionId: String?,
    @SerializedName("animation_id") val animationId: String?,
    val content: JsonElement?
)
