/*
 * Holds a badge's label, its type and optional accessibility text.
 */
package com.quanerex.android.cash_rails.cashin.cashback.domain.model

data class BadgeDomain(
    val label: String,
    val type: String,
    val accessibilityText: String?
)
