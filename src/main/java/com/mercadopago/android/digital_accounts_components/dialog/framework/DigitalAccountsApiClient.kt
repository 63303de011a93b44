/*
 * Implements DigitalAccountsApi by building a new Retrofit service through RestClient on every
 * call. The base URL is chosen from NetworkConfig.siteType, Gson converts the responses, all
 * timeouts are 30 seconds, and NetworkConfig's interceptor is added when it is present. Because
 * the service is built for each request, changes to NetworkConfig apply from the next call.
 */
package com.mercadopago.android.digital_accounts_components.dialog.framework

import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.EnvironmentUrls
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class DigitalAccountsApiClient : DigitalAccountsApi {

    companion object {
        private val endpoints = EnvironmentUrls(
            releaseUrl = "https://api.mercadopago.com",
            omegaUrl = "https://api.mercadopago.com"
        )

        private fun createApi(): DigitalAccountsApi {

            // Both site types map to the same host in endpoints, so siteType only changes the
            // result once those URLs differ.
            val baseUrl = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> endpoints.releaseUrl
                SiteType.OMEGA -> endpoints.omegaUrl
            }

            val builder = RestClient.createBuilder(baseUrl)
            builder.addConverterFactory(GsonConverterFactory.create())
            val timeout = 30L
            builder.setWriteTimeout(timeout, TimeUnit.SECONDS)
            builder.setReadTimeout(timeout, TimeUnit.SECONDS)
            builder.setConnectTimeout(timeout, TimeUnit.SECONDS)
            NetworkConfig.interceptor?.let { builder.addInterceptor(it) }

            // Local hosts get a differently configured client
            return if (!baseUrl.contains("localhost") && !baseUrl.contains("10.0.2.2")) {
                builder.createService(DigitalAccountsApi::class.java)
            } else {
                builder.setConnectionSpecs(listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT))
                    .createService(DigitalAccountsApi::class.java)
            }
        }
    }

    override suspend fun get(endpoint: String) = Companion.createApi().get(endpoint)
    override suspend fun post(endpoint: String) = Companion.createApi().post(endpoint)
}
