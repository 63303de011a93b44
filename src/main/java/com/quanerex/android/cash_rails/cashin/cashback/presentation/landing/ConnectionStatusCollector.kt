package com.quanerex.android.cash_rails.cashin.cashback.presentation.landing

import com.quanerex.android.cash_rails.commons.networkstatus.domain.model.NetworkStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the value emitted by the getNetworkStatusUseCase
 * and stores whether the device is connected in the view model.
 *
 * @param viewModel A viewModel reference to be able to update the connection status.
 */
internal class ConnectionStatusCollector(
    private val viewModel: LandingViewModel
) : FlowCollector<NetworkStatus> {

    /**
     * Each emission overwrites the flag, so the view model keeps only the latest status. Before
     * the first emission it stays false.
     */
    override suspend fun emit(value: NetworkStatus) {
        when (value) {
            NetworkStatus.Connected -> viewModel.isConnectedToInternet = true
            NetworkStatus.Disconnected -> viewModel.isConnectedToInternet = false
        }
    }
}
