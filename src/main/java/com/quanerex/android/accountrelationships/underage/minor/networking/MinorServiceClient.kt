/*
 * Lazily builds the REST service interface for the minor validation API and caches it in the value
 * inherited from ValueHolder, so only the first call to getMinorService configures a client.
 */
package com.quanerex.android.accountrelationships.underage.minor.networking

import com.google.firebase.perf.config.u
import com.quanerex.android.accountrelationships.commons.networking.ValueHolder
import com.quanerex.android.accountrelationships.underage.minor.data.service.UAMinorService
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit

class MinorServiceClient : ValueHolder() {
    companion object {
        private const val MINOR_BASE_URL = "https://api.marketplace.example/"
    }

    fun getMinorService(): UAMinorService {
        // A null value means nothing is cached yet; later calls skip the build and cast the stored
        // object.
        if (value == null) {
            val builder = RestClient
                .createBuilder(MINOR_BASE_URL)
            builder.setConnectTimeout(5, TimeUnit.SECONDS)
            builder.setReadTimeout(5, TimeUnit.SECONDS)
            value = u.i(builder, 5, TimeUnit.SECONDS, UAMinorService::class.java)
        }
        return value as UAMinorService
    }
}
