/*
 * Pairs the brand type's display text with an accessibility description that may be null.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.model

data class BrandTypeAttrs(
    val text: String,
    val accessibilityText: String?
)
