/*
 * Fetches a route from the hub service for the given from value. The base URL comes from the hub
 * environment and depends on the current network scope. A REST client is then built with one
 * timeout for connect, read and write, and the request goes through the RouteApi service.
 */
package com.mercadopago.android.moneyin.v2.hubroute.model

import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit
import com.mercadopago.android.moneyin.v2.commons.network.hubEnvironment

class RouteClient {

    companion object {
        suspend fun fetchRoute(from: String?): RouteResponse? {
            val environment = hubEnvironment()
            // This when is used as an expression with no else branch, so it must cover every Scope
            // value; only RELEASE and OMEGA have a URL here.
            val baseUrl = when (NetworkDefaults.defaultScope) {
                Scope.RELEASE -> environment.releaseUrl
                Scope.OMEGA -> environment.omegaUrl
            }

            val restClientBuilder = RestClient.createBuilder(baseUrl)
            // The same 30-second value is applied to the connect, read and write timeouts below.
            val timeout = 30L

            restClientBuilder.setConnectTimeout(timeout, TimeUnit.SECONDS)
            restClientBuilder.setReadTimeout(timeout, TimeUnit.SECONDS)

            return (restClientBuilder.setWriteTimeout(timeout, TimeUnit.SECONDS).createService(RouteApi::class.java) as RouteApi)
                .requestRoute(from)
        }
    }
}
