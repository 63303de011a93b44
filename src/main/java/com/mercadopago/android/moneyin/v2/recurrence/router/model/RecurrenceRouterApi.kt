/*
 * Fetches the recurrence router response on the IO dispatcher. It picks the provider environment
 * when one is set, else the shared recurrence environment, takes its release or omega endpoint by
 * the default network scope, builds a REST client with equal timeouts and calls the router service
 * with both account ids.
 */
package com.mercadopago.android.moneyin.v2.recurrence.router.model

import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import com.mercadopago.android.moneyin.v2.commons.network.recurrenceEnvironment

class RecurrenceRouterApi {
    companion object {
        private var provider: Environment? = null

        fun getProvider(): Environment? = provider

        suspend fun getRouter(accountId: String?, externalAccountId: String?): RecurrenceRouterResponse? {
            return withContext(Dispatchers.IO) {
                // Falls back to the shared environment when no provider was set
                val env = getProvider() ?: recurrenceEnvironment()
                // Used as an expression, this when must cover every Scope value to compile.
                val endpoint = when (NetworkDefaults.defaultScope) {
                    Scope.RELEASE -> env.release
                    Scope.OMEGA -> env.omega
                }
                // One 30-second value is applied to the connect, read and write timeouts alike.
                val timeout = 30L
                val client = RestClient.createBuilder(endpoint)
                client.setConnectTimeout(timeout, TimeUnit.SECONDS)
                client.setReadTimeout(timeout, TimeUnit.SECONDS)
                val service = client.setWriteTimeout(timeout, TimeUnit.SECONDS).createService(RecurrenceRouterService::class.java) as RecurrenceRouterService
                // The service's result is returned unchanged as the result of withContext.
                service.getRouter(accountId, externalAccountId)
            }
        }
    }
}
