/*
 * Holds the same dashboard fields as the response but with Dto section types, plus an optional
 * Redirect.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.Redirect

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor and any subset of
 * fields can be given.
 */
@Keep
@Model
data class LimitsHomeDto(
    val title: String? = null,
    val subtitle: String? = null,
    val faq: FaqDto? = null,
    @SerializedName("reauth_failure_message") val reauthFailureMessage: String? = null,
    @SerializedName("periods_section") val periodsSection: PeriodsSectionDto? = null,
    @SerializedName("limits_section") val limitsSection: List<LimitsSectionDto>? = null,
    @SerializedName("banner") val banner: String? = null,
    val redirect: Redirect? = null
)
