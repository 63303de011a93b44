/*
 * Fetches the recurrence router response on the IO dispatcher: each call picks an endpoint by the
 * default network scope, builds a rest client with 30-second timeouts, and queries the router
 * service.
 */
package com.mercadopago.android.moneyin.v2.recurrence.router.model

import com.google.android.gms.internal.mlkit_vision_common.z4
import com.google.firebase.perf.config.u
import com.quanerex.android.dami_ui_components.network.Environment2
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

internal class RecurrenceRouterApi {
    companion object {
        private var provider: Environment2? = null

        fun getProvider(): Environment2? = provider

        suspend fun getRouter(accountId: String?, externalAccountId: String?): RecurrenceRouterResponse? {
            // Runs client setup and the request off the caller's thread, returning whatever the
            // service returns, null included.
            return withContext(Dispatchers.IO) {
                // Falls back to the shared environment when no provider was set
                val env = getProvider() ?: z4.a()
                // The when has no else branch, so it covers every Scope value: RELEASE uses
                // release, OMEGA uses omega.
                val endpoint = when (NetworkDefaults.defaultScope) {
                    Scope.RELEASE -> env.release
                    Scope.OMEGA -> env.omega
                }
                // One 30-second value serves connect, read and the service creation below.
                val timeout = 30L
                val client = RestClient.createBuilder(endpoint)
                client.setConnectTimeout(timeout, TimeUnit.SECONDS)
                client.setReadTimeout(timeout, TimeUnit.SECONDS)
                val service = u.i(client, timeout, TimeUnit.SECONDS, RecurrenceRouterService::class.java) as RecurrenceRouterService
                service.getRouter(accountId, externalAccountId)
            }
        }
    }
}
