/*
 * Carries one display text, its accessibility text and its optional typography; all three fields
 * are nullable.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class MapAppTextApiModel(
    val text: String?,
    val accessibilityText: String?,
    val typography: MapAppTypographyApiModel?
)
