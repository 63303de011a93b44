/*
 * Holds one label string plus nullable accessibility text, with value-based equality.
 */
package com.quanerex.android.cash_rails.ui_component.store.detail.model

data class MaxTransactionLimitAttrs(
    val label: String,
    val accessibilityText: String?
)
