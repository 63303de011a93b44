/*
 * Builds a Retrofit service for ProfileAndConfigApi on a RestClient builder. It picks the base URL
 * from the WCT profile site config according to the current site type. It then sets Gson
 * conversion and 30-second write, read and overall timeouts before creating the service.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.framework

import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.network.WctProfileUrls
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

class DashboardApiProvider {

    companion object {

        fun createApi(): ProfileAndConfigApi {

            val siteConfig = WctProfileUrls.getSiteUrl()

            val baseUrl = when (NetworkConfig.getSiteType()) {
                SiteType.OMEGA -> siteConfig.omegaUrl
                SiteType.RELEASE -> siteConfig.releaseUrl
            }

            val retrofitBuilder = RestClient.createBuilder(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .setWriteTimeout(T_30, TimeUnit.SECONDS)
                .setReadTimeout(T_30, TimeUnit.SECONDS)
                .configureTimeout(T_30, TimeUnit.SECONDS)

            // A base URL containing localhost takes the withInterceptors path with the MODERN_TLS
            // and CLEARTEXT connection specs; CLEARTEXT lets OkHttp use plain HTTP to a local
            // server. Any other URL gets the default service.
            return if (baseUrl.contains("localhost")) {
                retrofitBuilder.withInterceptors(
                    ConnectionSpec.MODERN_TLS,
                    ConnectionSpec.CLEARTEXT,
                    ProfileAndConfigApi::class.java
                )
            } else {
                retrofitBuilder.createService(ProfileAndConfigApi::class.java)
            }
        }

        private const val T_30 = 30L

    }
}
