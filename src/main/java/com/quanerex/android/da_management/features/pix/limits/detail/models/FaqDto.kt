/*
 * Mirrors Faq's nullable link and icon but holds a TrackDto from the limits helpers package
 * instead of a Track.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.models

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Model
@Keep
data class FaqDto(
    val link: String?,
    val icon: String?,
    val track: TrackDto?
)
