/*
 * Describes one step by componentId, title, description, style, nextText and a TrackDto from the
 * limits helpers. Every field is nullable with a null default, so any subset can be set.
 */
package com.quanerex.android.da_management.features.pix.home.dto

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
@StabilityInferred(parameters = 0)
@Model
data class StepDto(
    val componentId: String? = null,
    val title: String? = null,
    val description: String? = null,
    val style: String? = null,
    val nextText: String? = null,
    val track: TrackDto? = null
)
