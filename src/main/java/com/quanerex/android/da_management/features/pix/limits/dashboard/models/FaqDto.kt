/*
 * Transfer counterpart of Faq with the same fields, where track is a nullable TrackDto.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.models

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Model
@Keep
data class FaqDto(
    val icon: String,
    val link: String,
    val track: TrackDto?,
)
