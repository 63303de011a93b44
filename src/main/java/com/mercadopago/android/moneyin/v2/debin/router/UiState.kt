/*
 * Screen states: initial before any result, or an error with its cause and numeric code.
 */
package com.mercadopago.android.moneyin.v2.debin.router

sealed class UiState {

    object InitialUiState : UiState()

    data class ShowErrorUiState(val error: Throwable, val code: Int) : UiState()
}
