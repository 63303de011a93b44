/*
 * Wraps a single redirect string, which is null when the model carries no redirect.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.model

data class ModelAttrs(
    val redirect: String?
)
