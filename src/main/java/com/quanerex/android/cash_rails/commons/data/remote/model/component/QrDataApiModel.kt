/*
 * Holds an optional pattern, fallback label and destination, and accessibility text, each of which
 * may be null.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.component

data class QrDataApiModel(
    val pattern: String?,
    val fallbackText: LabelApiModel?,
    val fallbackDestination: String?,
    val accessibilityText: String?
)
