/*
 * Builds one Retrofit instance lazily on the first service request, then caches each service
 * interface it creates in a map keyed by the interface class, so repeated calls for the same class
 * return the same proxy.
 */
package com.quanerex.android.authentication_enrollment.networking

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Creates the REST services of the enrollment library, each once, against [baseUrl]. Connect and
 * read give up after 15 seconds.
 */
class EnrollmentNetworkClient(private val baseUrl: String = BASE_URL) {

    private val services = HashMap<Class<*>, Any>()

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Synchronized so two threads asking for the same class can't both miss the map and create two
     * proxies; cast checks the cached Any against the requested class.
     */
    @Synchronized
    fun <T : Any> createService(service: Class<T>): T =
        service.cast(services.getOrPut(service) { retrofit.create(service) })

    companion object {
        const val BASE_URL = "https://api.payments.example/ignite/"
        private const val TIMEOUT_SECONDS = 15L
    }
}
