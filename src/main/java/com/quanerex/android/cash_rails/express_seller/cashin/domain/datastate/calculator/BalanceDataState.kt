/*
 * Closed set of balance results: a loading singleton, or a success or invalid case that each carry
 * one string.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.domain.datastate.calculator

internal sealed class BalanceDataState {
    object Loading : BalanceDataState()
    data class Success(val balance: String) : BalanceDataState()
    data class Invalid(val message: String) : BalanceDataState()
}
