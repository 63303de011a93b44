/*
 * Feeds each connection status update into a ConnectionStatusCollector, suspending for as long as
 * the flow keeps emitting.
 */
package com.quanerex.android.cash_rails.tab.presentation.container

internal suspend fun ContainerViewModel.getConnectionToInternetStatus() {
    connectionStatusUseCase
        .observe()
        .collect(ConnectionStatusCollector(this))
}
