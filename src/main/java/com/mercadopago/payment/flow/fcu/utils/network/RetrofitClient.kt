/*
 * Builds Retrofit service implementations through the RestClient builder, each aimed at one fixed
 * base URL with 20-second connect, read and write timeouts and Gson for JSON.
 */
package com.mercadopago.payment.flow.fcu.utils.network

import com.google.gson.Gson
import com.quanerex.android.restclient.RestClient
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitClient {

    private const val CONNECT_TIMEOUT = 20L
    private const val READ_TIMEOUT = 20L
    private const val WRITE_TIMEOUT = 20L
    private const val BASE_URL = "https://api.payments.example"

    /**
     * A single Gson instance, created on first use, is shared by every service this object builds.
     */
    private val gson: Gson by lazy { Gson() }

    /**
     * Each call makes a new builder and converter factory; only the Gson instance is reused.
     */
    fun <S : Any> createService(serviceClass: Class<S>): S {
        val gsonConverter = GsonConverterFactory.create(gson)
        val builder: RestClient.RestClientBuilder = RestClient.createBuilder(BASE_URL)
            .apply {
                setConnectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                setReadTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                setWriteTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                clearConverterFactories()
                addConverterFactory(gsonConverter)
            }
        return builder.createService(serviceClass)
    }
}
