/*
 * Builds REST service proxies for any interface against one fixed base URL.
 */
package com.quanerex.android.nfcpushprovisioning.flows.core.apiadapter

import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.converter.RestClientConverters

internal object ServiceFactory {

    private const val BASE_URL = "https://api.wallet.example/cards/wrapper/3rd-wallets/"


    fun <T> createService(service: Class<T>): T {
        val builder = RestClient.createBuilder(BASE_URL)
        // Adds the converter factory before create, so the returned service uses it.
        builder.addConverterFactory(RestClientConverters.converterFactory())
        return builder.create(service)
    }
}
