/*
 * Holds a card reference as a code, a codeBase64 string and accessibility text that may be null.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.model

data class ReferenceAttrs(
    val code: String,
    val codeBase64: String,
    val accessibilityText: String?
)
