/*
 * Stamps each outgoing OkHttp request with the tracking experiment seed header, replacing any
 * earlier value, then passes the request on down the chain.
 */
package com.mercadopago.android.px.internal.core

import com.mercadopago.android.px.addons.TrackingBehaviour
import okhttp3.Interceptor
import okhttp3.Response

internal class ExperimentSeedInterceptor(private val trackingBehaviour: TrackingBehaviour) : Interceptor {

    private companion object {
        private const val EXPERIMENT_SEED_HEADER = "x-experiment-seed"
    }

    override fun intercept(chain: Interceptor.Chain): Response =
        with(chain.request().newBuilder()) {
            // A missing seed still sends the header, with an empty value.
            header(EXPERIMENT_SEED_HEADER, trackingBehaviour.experimentSeed.orEmpty())
            chain.proceed(build())
        }
}
