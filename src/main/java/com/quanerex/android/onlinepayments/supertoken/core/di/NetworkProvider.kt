/*
 * Keeps two lazily built d values, each made by e.b from one endpoint constant and then given the
 * same three calls, so they differ only in endpoint; lazy runs each block once, on first access.
 */
package com.quanerex.android.onlinepayments.supertoken.core.di

import com.quanerex.android.restclient.d
import com.quanerex.android.restclient.e
import java.util.concurrent.TimeUnit

internal class NetworkProvider {
    internal val internalBuilder: Lazy<d> = lazy {
        e.b(INTERNAL_API_ENDPOINT).apply {
            b(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            // serializeNulls makes Gson write null properties into the JSON instead of omitting
            // them.
            c(retrofit2.converter.gson.GsonConverterFactory.create(com.google.gson.GsonBuilder().serializeNulls().create()))
            m(false)
        }
    }

    internal val mercadoPagoBuilder: Lazy<d> = lazy {
        e.b(MERCADO_PAGO_ENDPOINT).apply {
            b(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            c(retrofit2.converter.gson.GsonConverterFactory.create(com.google.gson.GsonBuilder().serializeNulls().create()))
            m(false)
        }
    }

    private companion object {
        private const val INTERNAL_API_ENDPOINT = " https://internal-api.mercadopago.com/"
        private const val MERCADO_PAGO_ENDPOINT = " https://api.mercadopago.com/"
        private const val CONNECT_TIMEOUT = 30L
    }
}
