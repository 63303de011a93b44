/*
 * Holds a pattern string, optional accessibility text and fallback label, and a fallback
 * destination.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.model

internal data class QrAttrs(
    val pattern: String,
    val accessibilityText: String?,
    val fallbackText: LabelAttrs?,
    val fallbackDestination: String,
)
