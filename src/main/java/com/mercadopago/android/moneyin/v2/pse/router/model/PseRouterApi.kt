/*
 * Fetches the router response from the service on the IO dispatcher. Each call reads the current
 * environment, picks the release or omega URL from the network scope, and builds a new client with
 * 30-second connect, read and write timeouts.
 */
package com.mercadopago.android.moneyin.v2.pse.router.model

import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import com.mercadopago.android.moneyin.v2.commons.network.pseEnvironment

class PseRouterApi {

    companion object {
        /**
         * When set, this environment is used by every later call instead of the default; null
         * falls back to pseEnvironment().
         */
        var provider: Environment? = null

        // apis environment
        private val env: Environment
            get() = provider ?: pseEnvironment()

        suspend fun getRouter(amount: Double, from: String?, bankId: String?) = withContext(Dispatchers.IO) {
            val environment = env
            val baseUrl = when (NetworkDefaults.scope) {
                Scope.RELEASE -> environment.releaseUrl
                Scope.OMEGA -> environment.omegaUrl
            }
            val builder = RestClient.createBuilder(baseUrl)
            builder.setConnectTimeout(
                30L, TimeUnit.SECONDS
            )
            builder.setReadTimeout(
                30L, TimeUnit.SECONDS
            )
            // The service result becomes the return value of withContext and so of getRouter.
            builder.setWriteTimeout(30L, TimeUnit.SECONDS).createService(PseRouterService::class.java)
                .getRouter(amount, from, bankId)
        }
    }
}
