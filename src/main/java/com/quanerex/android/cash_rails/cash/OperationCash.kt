/*
 * Pairs the cash-in and cash-out operations with their string codes in type.
 */
package com.quanerex.android.cash_rails.cash

enum class OperationCash(val type: String) {
    CASHIN("cashin"),
    CASHOUT("cashout")
}
