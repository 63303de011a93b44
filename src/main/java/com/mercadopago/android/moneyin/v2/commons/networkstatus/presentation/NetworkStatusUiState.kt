/*
 * UI-facing connectivity state, kept apart from the data-layer status type.
 */
package com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation

sealed class NetworkStatusUiState {
    object Connected : NetworkStatusUiState()
    object Disconnected : NetworkStatusUiState()
}
