/*
 * Fetches the calculator configuration over REST: it picks an Environment, takes its release or
 * omega URL according to the default network scope, builds a client on that base URL and runs the
 * service's options request.
 */
package com.mercadopago.android.moneyin.v2.calculator.mla.model

import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.calculator.commons.model.CalculatorConfiguration
import com.mercadopago.android.moneyin.v2.commons.network.ApiResponse
import java.util.concurrent.TimeUnit

internal class CalculatorApi {

    /**
     * When provider is null, a built-in Environment is used whose two URLs are identical, so
     * either scope then yields the same endpoint.
     */
    suspend fun fetchCalculatorOptions(): ApiResponse<CalculatorConfiguration> =
        (provider ?: Environment(
            "https://api.payments.example/omega/dami/wrapper/dc/mla/mobile/",
            "https://api.payments.example/omega/dami/wrapper/dc/mla/mobile/"
        )).let { environment ->
            // The base URL depends on the active network scope
            when (NetworkDefaults.defaultScope) {
                Scope.RELEASE -> environment.releaseUrl
                Scope.OMEGA -> environment.omegaUrl
            }
        }.let { endpoint ->
            val builder = RestClient.createBuilder(endpoint)
            // The connect, read and write timeouts are each set to 30 seconds on the builder
            // before the service is created.
            builder.setConnectTimeout(30L, TimeUnit.SECONDS)
            builder.setReadTimeout(30L, TimeUnit.SECONDS)
            (builder.setWriteTimeout(30L, TimeUnit.SECONDS).createService(CalculatorService::class.java) as CalculatorService)
                .getCalculatorOptions()
        }

    companion object {

        private var provider: Environment? = null
    }
}
