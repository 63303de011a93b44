/*
 * Maps the periods payload from JSON, binding track_close and operation_id by SerializedName and
 * keeping periods and actions as mutable lists.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.Track

/**
 * Only operationId is nullable; the other fields are declared non-null.
 */
@Keep
@Model
data class LimitsPeriodsResponse(
    val title: String,
    @SerializedName("track_close") val trackClose: Track,
    val periods: MutableList<ScheduleSection>,
    val actions: MutableList<ActionSection>,
    @SerializedName("operation_id") val operationId: String?
)
