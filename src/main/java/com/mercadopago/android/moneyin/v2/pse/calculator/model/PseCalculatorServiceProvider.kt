package com.mercadopago.android.moneyin.v2.pse.calculator.model

import com.mercadopago.android.moneyin.v2.commons.network.pseEnvironment
import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit

/**
 * Builds the PSE calculator service for [PseCalculatorApi]. A new service is built on every call,
 * so a change to the default scope applies from the next request on.
 */
object PseCalculatorServiceProvider {

    /** When set, used instead of the PSE default environment. */
    var provider: Environment? = null

    fun createService(): PseCalculatorService {
        val configProvider = provider ?: pseEnvironment()
        // Base URL depends on the current network scope
        val endpoint = when (NetworkDefaults.defaultScope) {
            Scope.OMEGA -> configProvider.omega
            Scope.RELEASE -> configProvider.release
        }
        val builder = RestClient.createBuilder(endpoint)
        builder.setConnectTimeout(30L, TimeUnit.SECONDS)
        builder.setReadTimeout(30L, TimeUnit.SECONDS)
        return builder.setWriteTimeout(30L, TimeUnit.SECONDS).createService(PseCalculatorService::class.java)
    }
}
