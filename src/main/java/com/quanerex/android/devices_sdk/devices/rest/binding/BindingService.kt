/*
 * Builds a Retrofit binding client once at construction and exposes one suspend call, which wraps
 * its arguments in a request and posts it. Failures are only logged. Error codes outside 100..299
 * go to the info log, and exceptions the filter does not ignore go to the error log. The function
 * returns nothing about the outcome to its caller.
 */
package com.quanerex.android.devices_sdk.devices.rest.binding

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.devices_sdk.devices.helpers.ErrorFilter
import com.quanerex.android.devices_sdk.devices.logging.DeviceLogger
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.extension.onError
import com.quanerex.android.restclient.extension.onException
import retrofit2.converter.gson.GsonConverterFactory

class BindingService {
    private val api: BindingApi

    init {
        val restClientBuilder = RestClient.createBuilder("https://api.marketplace.example")
        val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
        restClientBuilder.addConverterFactory(GsonConverterFactory.create(gson))
        api = restClientBuilder.createService(BindingApi::class.java)
    }

    suspend fun sendBinding(
        strategy: String,
        metadata: BindingMetadata,
        payload: BindingPayload.SilentPushPayload
    ) {
        val request = BindingRequest(
            strategy = strategy,
            metadata = metadata,
            payload = payload
        )
        api.postBinding(request)
            .onError { code, error ->
                if (code !in 100..299) {
                    DeviceLogger.info("BindingService: sendBinding error: http $code - $error")
                }
            }
            .onException { throwable ->
                if (!ErrorFilter.shouldIgnore(throwable)) {
                    DeviceLogger.error("BindingService: sendBinding", throwable)
                }
            }
    }

    companion object
}
