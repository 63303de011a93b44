/*
 * Holds the state of one hour row in the schedule list.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.models

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

/**
 * Comparing selected with initialSelected tells whether the row changed after mapping.
 */
@Keep
@StabilityInferred(parameters = 0)
data class ScheduleDto(
    val hour: String,
    var selected: Boolean,
    val initialSelected: Boolean
)
