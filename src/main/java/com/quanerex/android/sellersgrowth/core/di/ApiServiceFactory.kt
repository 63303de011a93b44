/*
 * Builds a SellersGrowthService REST client whenever the factory is invoked as a function, giving
 * a RestClientBuilder a base URL, a Gson converter and two interceptors before building the
 * service interface.
 */
package com.quanerex.android.sellersgrowth.core.di

import android.content.Context
import androidx.camera.core.internal.c
import com.quanerex.android.mlwebkit.di.IndexedInterceptor
import com.quanerex.android.restclient.RestClientBuilder
import com.quanerex.android.sellersgrowth.core.services.SellersGrowthService
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.gson.GsonConverterFactory

class ApiServiceFactory(private val context: Context) : () -> SellersGrowthService {
    /**
     * Each call builds a new client, and nothing is cached between invocations.
     */
    override fun invoke(): SellersGrowthService {
        return RestClientBuilder().apply {
            withUrl("https://api.payments.example")
            withMapper(GsonConverterFactory.create())
            // BODY level passes full request and response bodies through this interceptor.
            withInterceptor(HttpLoggingInterceptor(c()).apply { setLevel(HttpLoggingInterceptor.Level.BODY) })
            withInterceptor(IndexedInterceptor(2))
        }.build(SellersGrowthService::class.java)
    }
}
