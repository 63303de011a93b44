/*
 * Holds one tab's data read from JSON: its title, an enabled flag, its list of sections and
 * tracking data, each under its serialized key.
 */
package com.quanerex.android.da_management.features.mlm.clabe.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.SectionDto
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

/**
 * Every field is nullable and has a default, so it can be built with no arguments; only isEnabled
 * defaults to true.
 */
@Model
@Keep
data class TabItemDto(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("is_enabled")
    val isEnabled: Boolean? = true,

    @SerializedName("sections")
    val sections: List<SectionDto>? = null,

    @SerializedName("track")
    val track: TrackDto? = null
)
