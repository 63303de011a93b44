/*
 * Pairs a display text with an optional accessibility text.
 */
package com.quanerex.android.cash_rails.cashin.cashback.domain.model.polling

internal data class TextDomain(
    val text: String,
    val accessibilityText: String?
)
