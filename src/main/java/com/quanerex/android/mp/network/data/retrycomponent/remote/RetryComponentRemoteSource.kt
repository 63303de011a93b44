package com.quanerex.android.mp.network.data.retrycomponent.remote

import com.quanerex.android.mp.network.data.storage.EndpointBaseStorage
import com.quanerex.android.restclient.RestClient

class RetryComponentRemoteSource(@JvmField val endpointBaseStorage: EndpointBaseStorage) {

    /**
     * A new builder on the storage's base URL each time it is read.
     */
    val restClient: RestClient.RestClientBuilder
        get() = RestClient.createBuilder(endpointBaseStorage.baseUrl)
}
