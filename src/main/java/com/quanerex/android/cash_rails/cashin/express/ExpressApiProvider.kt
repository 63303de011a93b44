/*
 * Supplies an ExpressApi on each invoke, building a REST client from the shared defaults at the
 * Express base URL.
 */
package com.quanerex.android.cash_rails.cashin.express

import com.quanerex.android.cash_rails.cashin.express.data.remote.api.ExpressApi
import com.quanerex.android.restclient.RestClientDefaults

object ExpressApiProvider : () -> ExpressApi {
    override fun invoke(): ExpressApi {
        val baseUrl = expressBaseUrl()

        // Nothing is cached here, so every call builds a new client.
        return RestClientDefaults.newBuilder(baseUrl).create(ExpressApi::class.java) as ExpressApi
    }
}
