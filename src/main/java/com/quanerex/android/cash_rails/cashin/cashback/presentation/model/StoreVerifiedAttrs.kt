/*
 * Describes the verified indicator with an icon, the isCheck flag and accessibility text that may
 * be null.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.model

data class StoreVerifiedAttrs(
    val icon: String,
    val isCheck: Boolean,
    val accessibilityText: String?
)
