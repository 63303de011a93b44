/*
 * Gson model that pairs a content type with content able to report its component id. @Keep stops
 * code shrinking from removing or renaming it, so the serialized names still match.
 */
package com.quanerex.android.da_management.commons.entities.dto

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider

@Keep
@StabilityInferred(parameters = 0)
@Model
data class SectionDto(
    @SerializedName("type") val type: ContentType,
    @SerializedName("content") val content: ComponentIdProvider,
)
