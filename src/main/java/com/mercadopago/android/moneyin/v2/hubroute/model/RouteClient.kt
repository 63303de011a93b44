/*
 * Builds a REST client for the route endpoint and runs a single suspending route request with the
 * given from value.
 */
package com.mercadopago.android.moneyin.v2.hubroute.model

import com.google.android.gms.internal.mlkit_vision_common.z4
import com.google.firebase.perf.config.u
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit

class RouteClient {

    companion object {
        suspend fun fetchRoute(from: String?): RouteResponse? {
            val environment = z4.c()
            // The default network scope picks the base URL: RELEASE uses releaseUrl and OMEGA uses
            // omegaUrl from the z4.c() result.
            val baseUrl = when (NetworkDefaults.defaultScope) {
                Scope.RELEASE -> environment.releaseUrl
                Scope.OMEGA -> environment.omegaUrl
            }

            val restClientBuilder = RestClient.createBuilder(baseUrl)
            // The same 30-second value sets the connect and read timeouts and is passed to u.i
            // along with the builder.
            val timeout = 30L

            restClientBuilder.setConnectTimeout(timeout, TimeUnit.SECONDS)
            restClientBuilder.setReadTimeout(timeout, TimeUnit.SECONDS)

            return (u.i(restClientBuilder, timeout, TimeUnit.SECONDS, RouteApi::class.java) as RouteApi)
                .requestRoute(from)
        }
    }
}
