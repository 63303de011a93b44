package com.quanerex.android.mp_home.home.data.remote.service.dismisscontent

import com.quanerex.android.mp.network.data.storage.EndpointBaseStorage

/**
 * Its only dependency is the endpoint base storage, kept as a private property.
 */
internal class DismissContentServiceProvider(
    private val endpointBaseStorage: EndpointBaseStorage
) {
    /** The endpoint the service's client is built on (its baseUrl). */
    val endpoint: EndpointBaseStorage
        get() = endpointBaseStorage
}
