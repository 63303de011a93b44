package com.quanerex.android.nfcpayments.core.apiAdapter

import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.converter.RestClientConverters

object ApiServiceFactory {

    /**
     * Creates an api service corresponding to the given annotated interface.
     *
     * @param service kind of api to be loaded
     * @return the api instance to be used
     */
    fun <T : Any> createService(service: Class<T>): T {
        // Same host and path as SiteApiServiceFactory without a site segment; a new builder is
        // made on every call.
        val builder = RestClient.createBuilder("https://api.wallet.example/cards/wrapper/nfc/")
        builder.addConverterFactory(RestClientConverters.defaultConverterFactory())
        return builder.createService(service)
    }
}
