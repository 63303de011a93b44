/*
 * Turns UI events into connectivity monitoring and exposes the outcome as state. A CheckConnection
 * event launches a coroutine that collects the data source's status flow, maps each data-layer
 * status to its UI counterpart and writes it into a MutableStateFlow that uiStates() exposes
 * read-only.
 */
package com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.networkstatus.data.NetworkStatusRepository
import com.mercadopago.android.moneyin.v2.commons.networkstatus.data.NetworkStatusRepositoryImpl
import com.mercadopago.android.moneyin.v2.commons.networkstatus.data.local.connectivitymanager.ConnectivityStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NetworkStatusViewModel(
    private val repository: NetworkStatusRepository,
) : ViewModel(),
    PresentationViewModel<NetworkStatusUiEvent, NetworkStatusUiState> {

    /**
     * Observers see Connected until the first status arrives from the flow.
     */
    private val initialUiState: NetworkStatusUiState = NetworkStatusUiState.Connected

    private val uiState = MutableStateFlow(initialUiState)

    override fun processUiEvent(uiEvent: NetworkStatusUiEvent) {
        when (uiEvent) {
            NetworkStatusUiEvent.CheckConnection -> getConnectionToInternetStatus()
        }
    }

    override fun uiStates(): StateFlow<NetworkStatusUiState> = uiState.asStateFlow()


    private fun getConnectionToInternetStatus() {
        // Each call launches another collector; earlier ones keep running until viewModelScope is
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            (repository as NetworkStatusRepositoryImpl).localDataSource.getNetworkStatus().collect {
                // Exhaustive over the sealed type, so adding a ConnectivityStatus subtype breaks
                // compilation here.
                when (it) {
                    ConnectivityStatus.Connected -> NetworkStatusUiState.Connected
                    ConnectivityStatus.Disconnected -> NetworkStatusUiState.Disconnected
                }.let {
                    updateUiState(it)
                }
            }
        }
    }

    private fun updateUiState(newUiState: NetworkStatusUiState) {
        uiState.update { newUiState }
    }
}
