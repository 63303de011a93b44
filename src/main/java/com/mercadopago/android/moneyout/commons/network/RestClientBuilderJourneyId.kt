package com.mercadopago.android.moneyout.commons.network

import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit

/**
 * Sets the connect timeout of a money-out service's client and adds the [JourneyIdInterceptor],
 * so every request of the service carries the transfer's "Journey-Id" header.
 */
fun RestClient.RestClientBuilder.setConnectTimeoutWithJourneyId(
    timeout: Long,
    unit: TimeUnit
): RestClient.RestClientBuilder {
    setConnectTimeout(timeout, unit)
    addInterceptor(JourneyIdInterceptor())
    return this
}
