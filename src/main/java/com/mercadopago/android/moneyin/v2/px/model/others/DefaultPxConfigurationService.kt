/*
 * Fetches payment configuration for a payment method and amount through a REST client built when
 * the service is constructed. The init block picks a URL provider, chooses its release or Omega
 * URL by the global network scope, sets 30-second timeouts and creates the API service.
 * getPxConfiguration then sends the two values, and joins the response's model with its texts and
 * config into a PxConfiguration. The shared companion provider is read only at construction, so
 * changing it later does not affect existing instances.
 */
package com.mercadopago.android.moneyin.v2.px.model.others

import com.google.android.gms.internal.mlkit_vision_common.Z2
import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.px.model.PxConfiguration
import com.mercadopago.android.moneyin.v2.px.model.PxConfigurationService
import java.util.concurrent.TimeUnit
import com.mercadopago.android.moneyin.v2.commons.network.defaultEnvironment

class DefaultPxConfigurationService : PxConfigurationService {
    private val apiInstance: PxConfigurationApi

    init {
        // When the companion provider has been set it is used; otherwise defaultEnvironment() supplies the
        // release and Omega URLs.
        val urlProvider = provider ?: defaultEnvironment()
        // The base URL depends on the configured network scope
        val baseUrl = when (NetworkDefaults.scope) {
            Scope.RELEASE -> urlProvider.releaseUrl
            Scope.OMEGA -> urlProvider.omegaUrl
        }
        val builder = RestClient.createBuilder(baseUrl).apply {
            setConnectTimeout(30L, TimeUnit.SECONDS)
            setReadTimeout(30L, TimeUnit.SECONDS)
        }
        // The write timeout is set here on the same builder, so all three timeouts are 30 seconds
        // before the service is created.
        apiInstance = builder.setWriteTimeout(30L, TimeUnit.SECONDS).createService(PxConfigurationApi::class.java) as PxConfigurationApi
    }

    /**
     * Suspends while the call runs, and throws IllegalStateException when the response carries no
     * model.
     */
    override suspend fun getPxConfiguration(paymentMethodId: String, amount: Double): PxConfiguration {
        val pxConfigRequestObject = Z2.c(
            "payment_method_id" to paymentMethodId,
            "amount" to amount
        )
        val response = apiInstance.createPreference(
            pxConfigRequestObject
        )
        val responseBody = response.model ?: throw IllegalStateException("Invalid response")
        // Key, product, preference and charge come from the model, while texts and config come
        // from the outer response.
        return PxConfiguration(
            key = responseBody.publicKey,
            productId = responseBody.productId,
            preferenceId = responseBody.prefId,
            texts = response.texts,
            config = response.config,
            charge = responseBody.charge
        )
    }

    companion object {
        /**
         * Shared by every instance, and null unless assigned.
         */
        private var provider: Environment? = null
    }
}
