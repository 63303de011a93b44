/*
 * Identifies a store for the header: name and image are required strings, and accessibility text
 * may be null.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.model

data class StoreAttrs(
    val name: String,
    val image: String,
    val accessibilityText: String?
)
