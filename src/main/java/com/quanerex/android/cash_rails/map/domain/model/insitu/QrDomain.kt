/*
 * Holds a pattern string, optional accessibility text, an optional fallback label and a required
 * fallback destination.
 */
package com.quanerex.android.cash_rails.map.domain.model.insitu

data class QrDomain(
    val pattern: String,
    val accessibilityText: String?,
    val fallbackText: LabelDomain?,
    val fallbackDestination: String
)
