/*
 * Resolves a base URL for the current network scope, builds a REST API client once at
 * construction, and fetches payment configuration by sending the payment method id and amount. The
 * response's model, texts and config are then mapped into a PxConfiguration.
 */
package com.mercadopago.android.moneyin.v2.px.model.mla

import com.google.android.gms.internal.mlkit_vision_common.Z2
import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.px.model.PxConfiguration
import com.mercadopago.android.moneyin.v2.px.model.PxConfigurationService
import java.util.concurrent.TimeUnit

internal class MlaPxConfigurationService: PxConfigurationService {

    private val apiInstance: MlaPxConfigurationApi

    companion object {
        private var provider: Environment? = null
    }

    init  {
        // When no provider is set, the inline Environment is used; both of its URLs are identical,
        // so the scope choice below yields the same address.
        val baseUrl = with(provider ?: Environment(
            omega = "https://api.payments.example/omega/dami/wrapper/dc/mla/mobile/",
            release = "https://api.payments.example/omega/dami/wrapper/dc/mla/mobile/"
        )) {
            when (NetworkDefaults.defaultScope) {
                Scope.RELEASE -> this.release
                Scope.OMEGA -> this.omega
            }
        }

        // Creates the API service from the builder with a 30 second call timeout
        apiInstance = RestClient.createBuilder(
                url = baseUrl,
            ).apply {
                setConnectTimeout(30, TimeUnit.SECONDS)
                setReadTimeout(30, TimeUnit.SECONDS)
            }.setWriteTimeout(30L, TimeUnit.SECONDS).createService(MlaPxConfigurationApi::class.java)
    }

    override suspend fun getPxConfiguration(paymentMethodId: String, amount: Double): PxConfiguration {
        // The request body holds only the two keys below, with amount passed as a Double.
        val body = Z2.c(
            "payment_method_id" to paymentMethodId,
            "amount" to amount,
        )

        val response = apiInstance.createPreference(body)
        // A response without a model throws IllegalStateException("Invalid response"), so callers
        // must handle that failure.
        val model = response.model ?: error("Invalid response")

        // Features come from the model's charge field, while texts and config come from the
        // top-level response.
        return PxConfiguration(
            publicKey = model.publicKey,
            productId = model.productId,
            prefId = model.prefId,
            texts = response.texts,
            features = model.charge,
            config = response.config,
        )

    }


}
