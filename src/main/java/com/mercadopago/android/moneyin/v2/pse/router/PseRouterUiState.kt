/*
 * Router screen states: idle, or an error with a numeric code.
 */
package com.mercadopago.android.moneyin.v2.pse.router

sealed class PseRouterUiState {
    object IdleUiState : PseRouterUiState()
    data class ShowErrorUiState(val error: Throwable, val code: Int) : PseRouterUiState()
}
