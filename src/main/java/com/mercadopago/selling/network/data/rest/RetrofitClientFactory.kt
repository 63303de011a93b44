package com.mercadopago.selling.network.data.rest

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quanerex.android.restclient.b
import okhttp3.Interceptor
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitClientFactory {
    /**
     * Built once on first use, then shared by every builder this object returns.
     */
    val gsonLazy: Lazy<Gson> = lazy {
        GsonBuilder()
            .create()
    }

    @JvmStatic
    fun createBuilder(interceptors: List<Interceptor>?): b.a {
        val factory = GsonConverterFactory.create(gsonLazy.value)
        return createRestClientBuilder(factory, interceptors)
    }

    private fun createRestClientBuilder(factory: GsonConverterFactory, interceptors: List<Interceptor>?): b.a {
        val builder: b.a =
            b.a("https://api.selling.example")
                .c(30L, TimeUnit.SECONDS)
                .f(30L, TimeUnit.SECONDS)
                .g(30L, TimeUnit.SECONDS)
                .j()
                .d(factory)
        // Interceptors are added in list order after the base setup; a null list adds none.
        interceptors?.forEach { interceptor -> builder.e(interceptor) }
        return builder
    }
}
