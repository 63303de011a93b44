/*
 * Is the root screen model: required components plus a model and a status string that may each be
 * null.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.model

data class CashbackAttrs(
    val components: ComponentsAttrs,
    val model: ModelAttrs?,
    val status: String?
)
