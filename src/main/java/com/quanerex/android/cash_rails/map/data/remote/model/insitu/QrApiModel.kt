/*
 * Describes a QR reference with a pattern string, accessibility text, and a fallback label and
 * destination.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.insitu

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class QrApiModel(
    val pattern: String?,
    val accessibilityText: String?,
    val fallbackText: LabelApiModel?,
    val fallbackDestination: String?,
)
