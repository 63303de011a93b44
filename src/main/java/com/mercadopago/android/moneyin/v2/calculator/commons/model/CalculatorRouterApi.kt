/*
 * Fetches calculator router data and calculator options from remote services over RestClient, with
 * 30-second connect, read and write timeouts. Each call first picks an Environment: the
 * companion's shared provider when it is set, otherwise a per-site constant (router only) or
 * defaultEnvironment(). NetworkDefaults.defaultScope then selects that environment's release or
 * omega URL as the base of a fresh CalculatorApiService.
 */
package com.mercadopago.android.moneyin.v2.calculator.commons.model

import com.google.firebase.perf.config.u
import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.commons.network.ApiResponse
import java.util.concurrent.TimeUnit
import com.mercadopago.android.moneyin.v2.commons.network.defaultEnvironment

class CalculatorRouterApi {

    /**
     * Builds a new client on every call and returns the fetchRouter response unchanged, so
     * failures surface in the ApiResponse rather than here.
     */
    suspend fun getRouter(siteId: String): ApiResponse<Any> {
        // A non-null provider overrides the site mapping. Site ids other than MLA, MLM and MLC
        // fall back to defaultEnvironment().
        val environment = provider ?: when (siteId) {
            "MLA" -> MLA_ENVIRONMENT
            "MLM" -> MLM_ENVIRONMENT
            "MLC" -> MLC_ENVIRONMENT
            else -> defaultEnvironment()
        }

        // The base URL depends on both the chosen environment and the current global scope, so
        // changing defaultScope between calls switches hosts.
        val builder = RestClient.createBuilder(getEnvironmentUrl(environment))
        builder.setConnectTimeout(30L, TimeUnit.SECONDS)
        builder.setReadTimeout(30L, TimeUnit.SECONDS)
        return (builder.setWriteTimeout(30L, TimeUnit.SECONDS).createService(CalculatorApiService::class.java) as CalculatorApiService).fetchRouter()
    }

    /**
     * The when covers RELEASE and OMEGA only, so a new Scope value would stop this from compiling
     * rather than silently pick a URL.
     */
    private fun getEnvironmentUrl(environment: Environment): String {
        return when (NetworkDefaults.defaultScope) {
            Scope.RELEASE -> environment.release
            Scope.OMEGA -> environment.omega
        }
    }

    companion object {

        /**
         * Shared by getRouter and getCalculatorOptions; when non-null it takes precedence over
         * every site mapping and over defaultEnvironment().
         */
        private var provider: Environment? = null

        private val MLA_ENVIRONMENT =
            Environment("https://api.wallet.example/omega/dami/wrapper/dc/mla/mobile/", "https://api.wallet.example/omega/dami/wrapper/dc/mla/mobile/")
        private val MLM_ENVIRONMENT =
            Environment("https://api.wallet.example/omega/dami/wrapper/dc/mlm/mobile/", "https://api.wallet.example/dami/wrapper/dc/mlm/mobile/")
        private val MLC_ENVIRONMENT =
            Environment("https://api.wallet.example/omega/dami/wrapper/cc/mlc/mobile/", "https://api.wallet.example//dami/wrapper/cc/mlc/mobile/")

        suspend fun getCalculatorOptions(
            paymentMethodId: String,
            amount: Double
        ): ApiResponse<CalculatorConfiguration> {
            // A zero amount is sent as null, e.g. 0.0 becomes null while 150.0 is passed as 150.0.
            val payload = if (amount == 0.0) null else amount

            // There is no site mapping here, so options always use provider or defaultEnvironment().
            val environment = provider ?: defaultEnvironment()

            val builder = RestClient.createBuilder(getEnvironmentUrl(environment))
            builder.setConnectTimeout(30L, TimeUnit.SECONDS)
            builder.setReadTimeout(30L, TimeUnit.SECONDS)
            return (builder.setWriteTimeout(30L, TimeUnit.SECONDS).createService(CalculatorApiService::class.java) as CalculatorApiService)
                .fetchCalculatorOptions(paymentMethodId, payload)
        }

        /**
         * Same scope mapping as the instance method, repeated so the companion can resolve URLs
         * without an instance.
         */
        private fun getEnvironmentUrl(environment: Environment): String {
            return when (NetworkDefaults.defaultScope) {
                Scope.RELEASE -> environment.release
                Scope.OMEGA -> environment.omega
            }
        }
    }
}
