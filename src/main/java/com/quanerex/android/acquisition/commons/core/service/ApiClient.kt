/*
 * Builds a Retrofit service proxy for an API interface class and defines the Result type that the
 * response callbacks pass to callers. The proxy is created once, in the constructor, from the
 * given tracking parameters.
 */
package com.quanerex.android.acquisition.commons.core.service

import com.quanerex.android.acquisition.commons.util.ApiClientFactory
import com.quanerex.android.acquisition.commons.util.TrackingParams
import retrofit2.converter.gson.GsonConverterFactory

open class ApiClient(service: Class<*>, trackingParams: TrackingParams?) {

    val api: Any = ApiClientFactory.createApiClient(trackingParams
    ).addConverterFactory(GsonConverterFactory.create()
    ).createService(service)

    internal sealed class Result {
        data class Success(val value: Any?) : Result() {
            override fun toString() = "Success(value=$value)"
        }

        data class Failure(val exception: Throwable) : Result() {
            /**
             * Failure prints as "Error(...)", not "Failure(...)".
             */
            override fun toString() = "Error(exception=$exception)"
        }
    }
}
