/*
 * Factory function object that builds a network status provider from the shared application
 * context.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.commons.di.AppContextProvider
import com.quanerex.android.cash_rails.commons.networkstatus.data.NetworkStatusProviderImpl

internal object ProvideNetworkStatusProvider : () -> NetworkStatusProviderImpl {
    override fun invoke(): NetworkStatusProviderImpl {
        // Each invocation constructs a new instance, and nothing is cached here.
        return NetworkStatusProviderImpl(AppContextProvider.context)
    }
}
