/*
 * Fetches the recurring DEBIN accounts by building a REST service client and calling it on the IO
 * dispatcher. The companion's getClient picks the base URL from the environment provider according
 * to the default network scope and applies 30-second timeouts.
 */
package com.mercadopago.android.moneyin.v2.recurrence.accounts.debin.model

import com.quanerex.android.dami_ui_components.network.EnvironmentProvider
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mercadopago.android.moneyin.v2.commons.network.debinEnvironment

internal class RecurrenceAccountsDebinApi {
    suspend fun fetchAccounts() : RecurrenceAccountsDebinResponse {
        // A new client is built on every call, and the work runs on Dispatchers.IO so the network
        // request stays off the caller's thread.
        return withContext(Dispatchers.IO) {
            // A non-null MoneyInNetworkDefaults.RELEASE_PROVIDER takes precedence;
            // debinEnvironment() supplies the provider only when it is null.
            val client = getClient(provider = MoneyInNetworkDefaults.RELEASE_PROVIDER
                ?: debinEnvironment())

            client.fetchAccounts()
        }
    }

    companion object {
        fun getClient(provider: EnvironmentProvider): RecurrenceAccountsDebinService {
            // The base URL depends on the configured network scope.
            val restClientBuilder =
                RestClient.createBuilder(
                    when (NetworkDefaults.DEFAULT_SCOPE) {
                        Scope.RELEASE -> provider.release
                        Scope.OMEGA -> provider.omega
                    }
                )
            restClientBuilder.apply {
                setConnectTimeout(30L, TimeUnit.SECONDS)
                setReadTimeout(30L, TimeUnit.SECONDS)
            }

            // The connect and read timeouts are set in the apply block and the write timeout in
            // this chained call, so all three are 30 seconds.
            return restClientBuilder.setWriteTimeout(30L, TimeUnit.SECONDS).createService(RecurrenceAccountsDebinService::class.java) as RecurrenceAccountsDebinService
        }
    }

}
