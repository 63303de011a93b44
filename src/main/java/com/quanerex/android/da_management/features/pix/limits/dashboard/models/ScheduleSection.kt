/*
 * Holds an hour and whether it is selected.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.models

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Unlike ScheduleDto, selected is read-only and there is no copy of the initial selection.
 */
@Keep
@StabilityInferred(parameters = 1)
@Model
data class ScheduleSection(
    val hour: String,
    val selected: Boolean
)
