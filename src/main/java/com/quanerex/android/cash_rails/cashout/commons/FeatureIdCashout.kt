/*
 * Holds the single cash-out feature id, "redbanc", that CashoutDataFactory compares by string.
 */
package com.quanerex.android.cash_rails.cashout.commons

internal enum class FeatureIdCashout(
    val type: String
) {
    REDBANC("redbanc")
}
