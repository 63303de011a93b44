/*
 * Creates a NetworkStatusProviderImpl per call, giving it the application read from
 * ApplicationHolder at the moment of the call.
 */
package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.commons.networkstatus.data.NetworkStatusProviderImpl

internal object ProvideNetworkStatusProvider : () -> NetworkStatusProviderImpl {
    override fun invoke(): NetworkStatusProviderImpl = NetworkStatusProviderImpl(
        application = ApplicationHolder.application
    )
}
