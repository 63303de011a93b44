/*
 * Supplies a REST client implementing the given class; each call builds it from a fixed base URL.
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons.network

import com.quanerex.android.restclient.RestClientDefaults

internal class RestServiceProvider(
    private val baseClass: Class<Any>,
) : () -> Any {
    /**
     * The base URL is applied on every invoke, so each call creates a fresh client instance.
     */
    override fun invoke(): Any = RestClientDefaults.forBaseUrl("https://api.service.example").create(baseClass)
}
