/*
 * Holds a brand's text and its optional accessibility text.
 */
package com.quanerex.android.cash_rails.cashin.cashback.domain.model

data class BrandTypeDomain(
    val text: String,
    val accessibilityText: String?
)
