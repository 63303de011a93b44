/*
 * Fetches the router response over REST on the IO dispatcher. The base URL comes from the provider
 * stored in the companion, or from debinEnvironment() when none is stored.
 * NetworkDefaults.defaultScope then picks that provider's release or omega address. A client is
 * built for that URL with fixed timeouts, and requestRouter on the created service supplies the
 * return value of getRouter.
 */
package com.mercadopago.android.moneyin.v2.debin.router.model

import com.google.firebase.perf.config.u
import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mercadopago.android.moneyin.v2.commons.network.debinEnvironment

class DebinV2RouterApi {

    companion object {
        /**
         * Nothing in this class assigns this field, so getRouter uses it only if other code sets
         * it.
         */
        private var provider: Environment? = null

        fun getProvider() = provider

        @JvmStatic
        suspend fun getRouter() = withContext(Dispatchers.IO) {
            // A provider stored in the companion takes priority; otherwise debinEnvironment() supplies one.
            val defaultProvider = getProvider() ?: debinEnvironment()

            // Each scope maps to one address of the chosen provider; with Scope.OMEGA, for
            // example, the client targets defaultProvider.omega.
            val baseUrl = when (NetworkDefaults.defaultScope) {
                Scope.RELEASE -> defaultProvider.release
                Scope.OMEGA -> defaultProvider.omega
            }

            val builder = RestClient.createBuilder(baseUrl)
            builder.setConnectTimeout(30L, TimeUnit.SECONDS)
            builder.setReadTimeout(30L, TimeUnit.SECONDS)

            // Connect, read and write timeouts are each 30 seconds.
            val service = builder.setWriteTimeout(30L, TimeUnit.SECONDS).createService(RouterService::class.java) as RouterService
            service.requestRouter()
        }
    }

}
