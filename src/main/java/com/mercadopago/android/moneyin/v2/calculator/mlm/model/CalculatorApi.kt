/*
 * Fetches the calculator configuration over the network by choosing a base URL from the shared
 * network scope, building a REST client with 30-second connect, read and write timeouts, and
 * returning the service's fetchCalculatorOptions result as an ApiResponse.
 */
package com.mercadopago.android.moneyin.v2.calculator.mlm.model

import com.quanerex.android.dami_ui_components.network.EnvironmentUrls
import com.quanerex.android.dami_ui_components.network.NetworkScope
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.calculator.commons.model.CalculatorConfiguration
import com.mercadopago.android.moneyin.v2.commons.network.ApiResponse
import java.util.concurrent.TimeUnit

class CalculatorApi {

    companion object {
        /**
         * Shared by every instance; while it is null, fetchConfigurations uses the hard-coded
         * endpoint pair instead.
         */
        private var provider: EnvironmentUrls? = null
    }

    suspend fun fetchConfigurations(): ApiResponse<CalculatorConfiguration> {
        val endpoints = provider ?: EnvironmentUrls(
            "https://api.service.example/omega/dami/wrapper/dc/mlm/mobile/",
            "https://api.service.example/dami/wrapper/dc/mlm/mobile/"
        )
        // The base URL depends on the configured network scope
        val baseUrl = when (NetworkScope.scope) {
            Scope.RELEASE -> endpoints.releaseUrl
            Scope.OMEGA -> endpoints.omegaUrl
        }
        // A new builder is made on every call, so a change to the scope or the provider applies
        // from the next fetch.
        val builder = RestClient.createBuilder(baseUrl)
        builder.setConnectTimeout(30L, TimeUnit.SECONDS)
        builder.setReadTimeout(30L, TimeUnit.SECONDS)
        return (builder.setWriteTimeout(30L, TimeUnit.SECONDS).createService(CalculatorService::class.java) as CalculatorService)
            .fetchCalculatorOptions()
    }

}
