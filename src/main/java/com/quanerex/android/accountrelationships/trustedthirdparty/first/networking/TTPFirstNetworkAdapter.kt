/*
 * Creates the TTPFirstService client on first use and keeps it in the value field inherited from
 * ValueHolder, so later calls reuse the same instance.
 */
package com.quanerex.android.accountrelationships.trustedthirdparty.first.networking

import com.quanerex.android.accountrelationships.commons.networking.ValueHolder
import com.quanerex.android.accountrelationships.trustedthirdparty.first.data.service.TTPFirstService
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit

internal class TTPFirstNetworkAdapter : ValueHolder() {

    fun getService(): TTPFirstService {
        if(value == null){
            val restClientBuilder = RestClient.createBuilder("https://api.shop.example/")
            restClientBuilder.setConnectTimeout(TIME_OUT, TimeUnit.SECONDS)
            restClientBuilder.setReadTimeout(TIME_OUT, TimeUnit.SECONDS)
            restClientBuilder.setWriteTimeout(TIME_OUT, TimeUnit.SECONDS)
            value = restClientBuilder.createService(TTPFirstService::class.java)
        }

        return value as TTPFirstService
    }

    companion object {
        /**
         * Measured in seconds and applied to connect, read and write alike, so each phase of a
         * request times out after 5 seconds.
         */
        private const val TIME_OUT = 5L
    }

}
