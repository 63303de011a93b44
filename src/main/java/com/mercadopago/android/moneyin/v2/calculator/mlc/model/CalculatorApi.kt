/*
 * Fetches the calculator configuration over REST by choosing a base URL from the current network
 * scope, building a client with 30-second timeouts and returning the service's getOptions response
 * unchanged.
 */
package com.mercadopago.android.moneyin.v2.calculator.mlc.model

import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.calculator.commons.model.CalculatorConfiguration
import com.mercadopago.android.moneyin.v2.commons.network.ApiResponse
import java.util.concurrent.TimeUnit

class CalculatorApi {
    companion object {
        private var provider: Environment? = null
    }

    suspend fun fetchConfiguration(): ApiResponse<CalculatorConfiguration> {
        // With no provider Environment set, a fixed pair of omega and release URLs is used.
        val environment = provider
            ?: Environment(
                omega = "https://api.mercadopago.com/omega/dami/wrapper/cc/mlc/mobile/",
                release = "https://api.mercadopago.com//dami/wrapper/cc/mlc/mobile/"
            )

        // The process-wide default scope, not a parameter, decides which of the two URLs the
        // request targets.
        val baseUrl = when (NetworkDefaults.defaultScope) {
            Scope.OMEGA -> environment.omega
            Scope.RELEASE -> environment.release
        }

        val builder = RestClient.createBuilder(baseUrl).apply {
            setReadTimeout(30, TimeUnit.SECONDS)
            setConnectTimeout(30, TimeUnit.SECONDS)
        }
        // The write timeout is set here beside the read and connect timeouts, so all three are 30
        // seconds.
        return (builder.setWriteTimeout(30L, TimeUnit.SECONDS).createService(CalculatorApiService::class.java) as CalculatorApiService)
            .getOptions()
    }
}
