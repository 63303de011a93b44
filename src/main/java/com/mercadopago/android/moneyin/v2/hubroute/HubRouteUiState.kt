/*
 * Screen states: loading while a route is fetched, or an error with its code.
 */
package com.mercadopago.android.moneyin.v2.hubroute

sealed class HubRouteUiState {
    object LoadingUiState : HubRouteUiState()
    data class ShowErrorUiState(val error: Throwable, val code: Int) : HubRouteUiState()
}
