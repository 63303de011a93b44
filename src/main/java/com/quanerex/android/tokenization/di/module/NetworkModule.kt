/*
 * Builds the tokenization API's Retrofit client lazily, so no Gson, cache or OkHttp work happens
 * until retrofit.value is first read. The lazy block captures the constructor arguments and puts
 * them into interceptors at that point. Requests pass through the connectivity, session, flow,
 * auth and logging interceptors in that order, over a disk-cached OkHttp client with fixed
 * timeouts.
 */
package com.quanerex.android.tokenization.di.module

import android.content.Context
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.tokenization.di.module.network.NetworkSettings
import com.quanerex.android.tokenization.di.module.network.interceptor.AuthInterceptor
import com.quanerex.android.tokenization.di.module.network.interceptor.ConnectivityInterceptor
import com.quanerex.android.tokenization.di.module.network.interceptor.FlowInterceptor
import com.quanerex.android.tokenization.di.module.network.interceptor.SessionInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Suppress("MagicNumber", "MaxLineLength")
class NetworkModule(
    context: Context,
    sessionId: String,
    flowId: String,
    accessToken: String
) {

    val retrofit: Lazy<Retrofit> = lazy {
        val applicationContext = context.applicationContext
        // Property names such as cardNumber are serialized as card_number, and null fields are
        // written explicitly rather than dropped.
        val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .serializeNulls()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            .create()
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl("https://api.payments.example")
            .addConverterFactory(GsonConverterFactory.create(gson))
        // Falls back to a private app directory named cache when cacheDir is null.
        val cacheDir = applicationContext.cacheDir ?: applicationContext.getDir("cache", Context.MODE_PRIVATE)
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .cache(Cache(File(cacheDir, "PX_OKHTTP_CACHE_SERVICES"), 10485760L))
            .addInterceptor(ConnectivityInterceptor(applicationContext.applicationContext))
            .addInterceptor(SessionInterceptor(sessionId))
            .addInterceptor(FlowInterceptor(flowId))
            .apply {
                if (accessToken != null) {
                    addInterceptor(AuthInterceptor(accessToken))
                }
            }
            .addInterceptor(HttpLoggingInterceptor().apply {
                // The log level is read once, when the client is built, so later changes to
                // NetworkSettings do not affect it.
                level = NetworkSettings.logLevel
            })
            .build()
        retrofitBuilder
            .client(okHttpClient)
            .build()
    }

}
