/*
 * Builds a RestClient builder with 30-second connect, read and write timeouts and a Gson
 * converter, then adds any interceptors passed in. createBuilder supplies the shared Gson, and the
 * helper returns the builder unbuilt so callers can finish its setup.
 */
package com.mercadopago.selling.network.data.rest

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quanerex.android.restclient.RestClient
import okhttp3.Interceptor
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitClientFactory {
    /**
     * Created on first access, then reused by every later builder.
     */
    val gsonLazy: Lazy<Gson> = lazy {
        GsonBuilder()
            .create()
    }

    @JvmStatic
    fun createBuilder(interceptors: List<Interceptor>?): RestClient.RestClientBuilder {
        val factory = GsonConverterFactory.create(gsonLazy.value)
        return createRestClientBuilder(factory, interceptors)
    }

    private fun createRestClientBuilder(factory: GsonConverterFactory, interceptors: List<Interceptor>?): RestClient.RestClientBuilder {
        val builder: RestClient.RestClientBuilder =
            RestClient.createBuilder("https://api.selling.example")
                .setConnectTimeout(30L, TimeUnit.SECONDS)
                .setReadTimeout(30L, TimeUnit.SECONDS)
                .setWriteTimeout(30L, TimeUnit.SECONDS)
                .clearConverterFactories()
                .addConverterFactory(factory)
        // A null list adds nothing, the same as an empty list.
        interceptors?.forEach { interceptor -> builder.addInterceptor(interceptor) }
        return builder
    }
}
