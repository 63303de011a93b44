/*
 * Fetches the router payload from the backend and picks the base URL from the app-wide network
 * scope. A provider is read from getProvider(), or else z4.b() is used. getRouter builds a
 * RestClient with 30-second timeouts, turns it into a RouterService and calls requestRouter. All
 * of this runs on the IO dispatcher.
 */
package com.mercadopago.android.moneyin.v2.debin.router.model

import com.google.android.gms.internal.mlkit_vision_common.z4
import com.google.firebase.perf.config.u
import com.quanerex.android.dami_ui_components.network.Environment2
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DebinV2RouterApi {

    companion object {
        /**
         * Starts as null and is only read through getProvider here, so getRouter uses the z4.b()
         * fallback until it is set.
         */
        private var provider: Environment2? = null

        fun getProvider() = provider

        @JvmStatic
        suspend fun getRouter() = withContext(Dispatchers.IO) {
            val defaultProvider = getProvider() ?: z4.b()

            // The when has exactly two branches, RELEASE and OMEGA, so a new Scope value would
            // have to be handled here.
            val baseUrl = when (NetworkDefaults.defaultScope) {
                Scope.RELEASE -> defaultProvider.release
                Scope.OMEGA -> defaultProvider.omega
            }

            val builder = RestClient.createBuilder(baseUrl)
            // Connect and read timeouts match the 30-second value passed to u.i below.
            builder.setConnectTimeout(30L, TimeUnit.SECONDS)
            builder.setReadTimeout(30L, TimeUnit.SECONDS)

            // The unchecked cast throws ClassCastException if u.i returns something that is not a
            // RouterService.
            val service = u.i(builder, 30L, TimeUnit.SECONDS, RouterService::class.java) as RouterService
            service.requestRouter()
        }
    }

}
