/*
 * Describes one subtitle line with optional text and an optional badge type.
 */
package com.quanerex.android.da_management.features.pix.securityhub.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.AndesType

/**
 * Both fields default to null and are read from the JSON keys text and badge.
 */
@Keep
@Model
data class Subtitle(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("badge")
    val badge: AndesType? = null,
)
