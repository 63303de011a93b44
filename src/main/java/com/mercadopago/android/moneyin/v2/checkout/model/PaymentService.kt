/*
 * Builds a payment client once per instance and sends fund-account requests through it. The base
 * URL comes from the account's site id, or the shared provider when that is non-null, and then
 * from the default network scope; doPayment posts a PaymentRequest with the resulting service and
 * returns the response model.
 */
package com.mercadopago.android.moneyin.v2.checkout.model

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit
import com.mercadopago.android.moneyin.v2.commons.network.defaultEnvironment

internal class PaymentService {
    private val apiInstance: PaymentApi
    init {
        // Each environment holds the omega base URL first and the release base URL second.
        val scope = when (AuthenticationFacade.getSiteId()) {
            "MLA" -> provider ?: Environment(
                "https://api.payments.example/omega/dami/wrapper/dc/mla/mobile/",
                "https://api.payments.example/omega/dami/wrapper/dc/mla/mobile/")
            "MLM" -> provider ?: Environment(
                "https://api.payments.example/omega/dami/wrapper/dc/mlm/mobile/",
                "https://api.payments.example/dami/wrapper/dc/mlm/mobile/")
            "MLC" -> provider ?: Environment(
                "https://api.payments.example/omega/dami/wrapper/cc/mlc/mobile/",
                "https://api.payments.example//dami/wrapper/cc/mlc/mobile/")
            else -> provider ?: defaultEnvironment()
        }
        // The when over Scope has no else branch, so it must name every scope value to compile.
        val enviroment = when (NetworkDefaults.defaultScope) {
            Scope.RELEASE -> scope.release
            Scope.OMEGA -> scope.omega
        }

        val adapter = RestClient.createBuilder(enviroment).apply {
            setConnectTimeout(30, TimeUnit.SECONDS)
            setReadTimeout(30, TimeUnit.SECONDS)

        }

        // Connect, read and write timeouts are all 30 seconds before the PaymentApi service is
        // created.
        apiInstance = adapter.setWriteTimeout(30, TimeUnit.SECONDS).createService(PaymentApi::class.java) as PaymentApi
    }

    /**
     * Suspends until fundAccount finishes, then unwraps the model from its result.
     */
    suspend fun doPayment(request: PaymentRequest): PaymentResponse {
        return apiInstance.fundAccount(request).model
    }

    companion object {
        /**
         * Shared by every PaymentService, so a non-null value replaces all site-specific
         * environments.
         */
        private var provider: Environment? = null
    }
}
