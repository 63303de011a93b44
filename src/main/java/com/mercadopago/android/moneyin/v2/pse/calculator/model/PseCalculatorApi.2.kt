package com.mercadopago.android.moneyin.v2.pse.calculator.model

import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mercadopago.android.moneyin.v2.commons.network.pseEnvironment

class PseCalculatorApi {

    companion object {
        private var provider: Environment? = null
        /**
         * A new service is built on every call, so a change to the default scope applies from the
         * next request on.
         */
        private fun createService(): PseCalculatorService {
            // Falls back to pseEnvironment() while no provider is set.
            val configProvider = provider ?: pseEnvironment()
            // Base URL depends on the current network scope
            val endpoint = when (NetworkDefaults.defaultScope) {
                Scope.OMEGA -> configProvider.omega
                Scope.RELEASE -> configProvider.release
            }
            val builder = RestClient.createBuilder(endpoint)
            builder.setConnectTimeout(30L, TimeUnit.SECONDS)
            builder.setReadTimeout(30L, TimeUnit.SECONDS)
            return builder.setWriteTimeout(30L, TimeUnit.SECONDS).createService(PseCalculatorService::class.java) as PseCalculatorService
        }

        /**
         * Runs on Dispatchers.IO so callers may invoke this from the main thread.
         */
        suspend fun getCalculatorConfig() = withContext(Dispatchers.IO) {
            createService().getCalculator()
        }

        suspend fun getAmountScreenConfig(from: String) = withContext(Dispatchers.IO) {
            createService().getAmountScreen(from)
        }
    }
}
