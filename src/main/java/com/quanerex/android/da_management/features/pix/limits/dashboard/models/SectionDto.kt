/*
 * Carries the same fields as Section, plus a string id.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.models

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.util.UUID

/**
 * Each construction without an explicit id draws a new random UUID. copy keeps the id, but two
 * separately built sections with equal content differ in equals.
 */
@Keep
@StabilityInferred(parameters = 1)
@Model
data class SectionDto(
    val id: String = UUID.randomUUID().toString(),
    val icon: String,
    val title: String,
    @SerializedName("detail_text")
    val detailText: String? = null
)
