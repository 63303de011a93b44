/*
 * Request body for a periods update; Gson writes nightPeriod under the JSON key night_period.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LimitsPeriodsUpdateBody(
    @SerializedName("night_period")
    val nightPeriod: String
)
