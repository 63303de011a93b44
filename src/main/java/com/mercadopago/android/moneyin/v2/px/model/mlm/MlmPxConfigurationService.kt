/*
 * Requests a PX configuration for a payment method and amount from its own remote endpoint. The
 * constructor builds the API client once from a scope-dependent base URL. Each getPxConfiguration
 * call reuses that client and turns the reply into a PxConfiguration.
 */
package com.mercadopago.android.moneyin.v2.px.model.mlm

import com.google.android.gms.internal.mlkit_vision_common.Z2
import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.px.model.PxConfiguration
import com.mercadopago.android.moneyin.v2.px.model.PxConfigurationService
import java.util.concurrent.TimeUnit

internal class MlmPxConfigurationService : PxConfigurationService {

    companion object {
        private var provider: Environment? = null
    }

    /**
     * Only a null provider selects the built-in URL pair shown here, and the result is then passed
     * to the next let.
     */
    private val apiInstance: MlmPxConfigurationApi = provider.let {
        it ?:Environment(
                "https://api.payments.example/omega/dami/wrapper/dc/mlm/mobile/",
                "https://api.payments.example/dami/wrapper/dc/mlm/mobile/"
            )
    }.let { environment ->
        val baseUrl = when (NetworkDefaults.defaultScope) {
            // The when is an expression over Scope, so it must cover every value. Each of the two
            // branches picks one field of the Environment.
            Scope.RELEASE -> environment.release
            Scope.OMEGA -> environment.omega
        }
        val builder = RestClient.createBuilder(baseUrl).apply {
            setConnectTimeout(30, TimeUnit.SECONDS)
            setReadTimeout(30, TimeUnit.SECONDS)

        }
        // The cast to MlmPxConfigurationApi runs during construction, so a wrong service type
        // fails when this object is created.
        builder.setWriteTimeout(30, TimeUnit.SECONDS).createService(MlmPxConfigurationApi::class.java) as MlmPxConfigurationApi
    }

    override suspend fun getPxConfiguration(paymentMethodId: String, amount: Double): PxConfiguration {

        val bodyMap = Z2.c(
            "payment_method_id" to paymentMethodId,
            "amount" to amount
        )

        // Network or parsing errors raised by this suspending call reach the caller directly.
        val response = apiInstance.createPreference(bodyMap)

        val model = response.model
        // If model is null, this throws IllegalStateException("Invalid response") before any field
        // is read.
        if (model == null) {
            throw IllegalStateException("Invalid response")
        }

        // publicKey, productId, prefId and charge come from model, while texts and config come
        // from the response itself.
        return PxConfiguration(
            publicKey = model.publicKey,
            productId = model.productId,
            preferenceId = model.prefId,
            texts = response.texts,
            charge = response.model.charge,
            config = response.config
        )
    }
}
