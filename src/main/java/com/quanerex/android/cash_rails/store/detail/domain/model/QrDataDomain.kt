/*
 * Holds an optional QR pattern string with fallback label, fallback destination and accessibility
 * text.
 */
package com.quanerex.android.cash_rails.store.detail.domain.model

import com.quanerex.android.cash_rails.commons.domain.model.component.LabelDomain

data class QrDataDomain(
    val pattern: String?,
    val fallbackText: LabelDomain?,
    val fallbackDestination: String?,
    val accessibilityText: String?
)
