/*
 * Holds the limits dashboard payload read from JSON, with snake_case keys bound through
 * SerializedName.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field is nullable, and the limits section is a list of sections rather than a single one.
 */
@Keep
@Model
data class LimitsDashboardResponse(
    val title: String?,
    val subtitle: String?,
    @SerializedName("reauth_failure_message") val reauthFailureMessage: String?,
    val faq: Faq?,
    @SerializedName("periods_section") val periodsSection: PeriodsSection?,
    @SerializedName("limits_section") val limitsSection: List<LimitsSection>?,
    @SerializedName("banner") val banner: String?
)
