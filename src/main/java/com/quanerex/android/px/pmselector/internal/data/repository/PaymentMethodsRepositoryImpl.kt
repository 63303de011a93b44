/*
 * Builds request bodies from stored session data and exposes selector service calls as flows or
 * results. buildRequestBody reads the public key, flow id and customization from the
 * SessionPreferences captured at construction. It blocks on the IO dispatcher to load stored
 * payment-params and pricing JSON, which Gson then parses. getPaymentMethods and
 * getPaymentMethodsV2 build the body before returning and wrap a cold flow that calls the service
 * only when collected. The external-player lookup returns the service outcome as a Result.
 */
package com.quanerex.android.px.pmselector.internal.data.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quanerex.android.px.pmselector.core.configuration.pricing.PricingConfiguration
import com.quanerex.android.px.pmselector.internal.core.ServiceModule
import com.quanerex.android.px.pmselector.internal.core.SessionPreferences
import com.quanerex.android.px.pmselector.internal.domain.repository.PaymentMethodsRepository
import com.quanerex.android.px.pmselector.internal.services.SelectorService
import com.quanerex.android.px.pmselector.internal.services.model.PaymentMethodsForExtPlayersRequestBody
import com.quanerex.android.px.pmselector.internal.services.model.RequestBody
import com.quanerex.android.px.pmselector.internal.services.model.SelectorResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking

internal class PaymentMethodsRepositoryImpl(private val service: SelectorService) :
    PaymentMethodsRepository {
    private val environment = "production"
    /**
     * Taken from the singleton once, when the repository is constructed; every later body is built
     * from this same reference.
     */
    private val config: SessionPreferences = ServiceModule.getInstance().storage

    private suspend fun FlowCollector<SelectorResponse>.emitPaymentMethods(body: RequestBody) =
        emit(service.fetchPaymentMethods(body))

    private suspend fun FlowCollector<Any?>.emitPaymentMethodsV2(body: RequestBody) =
        emit(service.fetchPaymentMethodsV2(body))

    @JvmSynthetic
    internal fun buildRequestBody(deviceFingerPrint: String): RequestBody {
        // If this value is null, toString() turns it into the text "null" rather than failing.
        val publicKey = config.publicKey.toString()
        val flowId = config.flowId.toString()

        // Stored JSON is read synchronously on the IO dispatcher, then parsed here.
        val paymentParams =
            if (config.preferencesHelper != null) {
                // runBlocking holds the calling thread until the read finishes, so building a body
                // is a blocking call.
                val paymentParamsJson = runBlocking(Dispatchers.IO) {
                    getObjectJson(config.preferencesHelper, "payment_params")
                }
                if (paymentParamsJson != null) {
                    // The TypeToken keeps the generic map type for Gson at runtime.
                    Gson().fromJson<Map<String, Any?>>(
                        paymentParamsJson,
                        object : TypeToken<Map<String, Any?>>() {}.type
                    )
                } else {
                    emptyMap<String, Any?>()
                }
            } else null

        // Unlike paymentParams, missing pricing JSON gives null rather than an empty value.
        val pricingConfiguration = if (config.preferencesHelper != null) {
            val pricing = runBlocking(Dispatchers.IO) {
                getObjectJson(config.preferencesHelper, "pricing_configuration")
            }
            if (pricing != null) {
                Gson().fromJson<PricingConfiguration>(
                    pricing,
                    object : TypeToken<PricingConfiguration>() {}.type
                )
            } else {
                null
            }
        } else {
            null
        }

        return RequestBody(
            publicKey = publicKey,
            flowId = flowId,
            paymentParams = paymentParams,
            pricing = pricingConfiguration,
            customization = config.customization,
            deviceFingerPrint = deviceFingerPrint
        )
    }

    override fun getPaymentMethods(deviceFingerPrint: String): MappingFlow {
        // Built eagerly, so stored values are read when this method is called, not when the flow
        // is collected.
        val requestBody: RequestBody = buildRequestBody(deviceFingerPrint)
        return MappingFlow(
            flow {
                // Each new collection of the cold flow calls the service again with the same body.
                emit(service.getPaymentMethods(requestBody, environment))
            }
        )
    }

    override fun getPaymentMethodsV2(deviceFingerPrint: String): FilteringFlow {
        val requestBody: RequestBody = buildRequestBody(deviceFingerPrint)
        return FilteringFlow(
            flow {
                emit(service.getPaymentMethodsV2(requestBody, environment))
            }
        )
    }
    override suspend fun getPaymentMethodsForExtPlayers(
        body: PaymentMethodsForExtPlayersRequestBody
    ) = runCatching {
        service.getPaymentMethodsForExternalPlayers(body, environment)
    }
}
