/*
 * Builds a NetworkStatusProviderImpl on each call from the application object exposed by
 * AppContextProvider.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.di

import com.quanerex.android.cash_rails.commons.networkstatus.data.NetworkStatusProviderImpl

internal object ProvideNetworkStatusProvider : () -> NetworkStatusProviderImpl {

    override fun invoke() = NetworkStatusProviderImpl(
        application = AppContextProvider.application
    )
}
