package com.quanerex.android.mp.banking.data.service

import com.quanerex.android.mp.network.data.storage.EndpointBaseStorage

/**
 * Public, unlike the internal APIs beside it, so other modules can construct it.
 */
public class EndpointBaseProvider(
    private val endpointBaseStorage: EndpointBaseStorage
) {
    /** The storage whose baseUrl the banking APIs are built on. */
    val bankingEndpointBaseStorage: EndpointBaseStorage
        get() = endpointBaseStorage
}
