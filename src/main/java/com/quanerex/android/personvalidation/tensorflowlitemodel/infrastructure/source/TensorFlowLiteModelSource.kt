/*
 * Builds one lazily created TensorFlowLiteModelService client against a fixed base URL, routing
 * its calls through a single HeadersInterceptor that is created together with this object.
 */
package com.quanerex.android.personvalidation.tensorflowlitemodel.infrastructure.source

import com.quanerex.android.personvalidation.shared.network.infrastructure.HeadersInterceptor
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.personvalidation.tensorflowlitemodel.infrastructure.service.TensorFlowLiteModelService

internal class TensorFlowLiteModelSource {
    companion object {
        const val defaultVersion = 0
    }

    val networkClient = HeadersInterceptor()
    /**
     * Kotlin's default lazy is synchronized, so the builder runs once on first access, later reads
     * reuse that service, and it is tied to the networkClient instance above.
     */
    val service: TensorFlowLiteModelService by lazy {
        RestClient.createBuilder("https://frontend.store.example/")
            .addInterceptor(networkClient)
            .createService(TensorFlowLiteModelService::class.java)
    }
}
