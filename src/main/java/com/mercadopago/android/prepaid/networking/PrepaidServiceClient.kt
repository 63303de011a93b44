package com.mercadopago.android.prepaid.networking

import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.prepaid_semovi.networking.GallavikApi
import com.mercadopago.android.prepaid_semovi.networking.GallavikMarker
import com.mercadopago.android.prepaid_semovi.networking.annotations.RequestTimeout
import java.util.concurrent.TimeUnit

/**
 * Creates the service for the given base URL, using the timeout declared by [RequestTimeout]
 * on the service interface, or 30 seconds when it has none.
 * */
class PrepaidServiceClient(baseUrl: String) : GallavikMarker {

    internal val service: GallavikApi

    init {

        // A slash is always appended, so a baseUrl that already ends in "/" ends up with two.
        val serviceUrl = baseUrl + "/"
        // The annotation is read from the GallavikApi interface itself, so one timeout covers
        // every call.
        val requestTimeoutAnnotation =
            GallavikApi::class.java.getAnnotation(RequestTimeout::class.java)
        val request: Pair<Long, TimeUnit> = if (requestTimeoutAnnotation == null) {
            Pair(30L, TimeUnit.SECONDS)
        } else {
            Pair(requestTimeoutAnnotation.timeOut, requestTimeoutAnnotation.timeUnit)
        }
        val timeOutValue = request.first
        val timeOutUnit = request.second

        val builder = RestClient.createBuilder(serviceUrl)
        builder.addInterceptor(HeadersInterceptor())
        // The same value and unit apply to the connect, read and write timeouts.
        builder.setConnectTimeout(timeOutValue, timeOutUnit)
        builder.setReadTimeout(timeOutValue, timeOutUnit)
        builder.setWriteTimeout(timeOutValue, timeOutUnit)

        service = builder.createService(GallavikApi::class.java)
    }
}
