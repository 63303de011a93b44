/*
 * Holds a single setting, the interval in minutes, which Gson reads from the JSON key
 * interval_time_in_minutes.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.domain

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class SFBConfig(
    @SerializedName("interval_time_in_minutes")
    val timeIntervalInMinutes: Long
)
