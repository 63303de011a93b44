/*
 * Groups the coach mark steps with the tracking data for closing them, and either may be null.
 */
package com.quanerex.android.da_management.features.pix.home.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
@Model
data class CoachMarkDto(
    val steps: List<StepDto>?,
    val onClose: TrackDto?
)
