/*
 * Fetches the calculator configuration for an account on the IO dispatcher. It picks a base
 * endpoint from the environment according to the global network scope, builds a REST service with
 * 30-second timeouts, and returns the service's response.
 */
package com.mercadopago.android.moneyin.v2.debin.calculator.model

import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.debin.commons.DebinV2BaseResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mercadopago.android.moneyin.v2.commons.network.debinEnvironment

internal class DebinV2CalculatorApi {

    companion object {

        /**
         * Held in the companion, so a value set here applies to every call.
         */
        private var provider: NetworkDefaults? = null
        suspend fun getCalculatorConfig(
            accountId: String,
            from: String
        ): DebinV2BaseResponse<DebinV2CalculatorResponse> = withContext(Dispatchers.IO) {

            // Falls back to the default environment when no provider is set.
            val environment = provider ?: debinEnvironment()

            // The scope is read on each call, so a scope change affects the next request.
            val endpoint = when (NetworkDefaults.defaultScope) {
                Scope.RELEASE -> environment.release
                Scope.OMEGA -> environment.omega
            }

            // A new client and service are built on every call; nothing is cached between
            // requests.
            val builder = RestClient.createBuilder(endpoint)
            builder.setConnectTimeout(30, TimeUnit.SECONDS)
            builder.setReadTimeout(30, TimeUnit.SECONDS)
            val r = builder.setWriteTimeout(30, TimeUnit.SECONDS).createService(CalculatorService::class.java)

            r.getCalculator(accountId, from)
        }
    }

}
