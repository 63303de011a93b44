/*
 * Builds the ProfileConfigApi client by choosing the wrapper's release or omega base URL from the
 * default site type. It then sets a Gson converter and shared timeouts and creates the service,
 * adding connection specs when the host is local. Despite the method name, the result is a
 * ProfileConfigApi, not a TransferDashboardApi.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.framework

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transfers_components.core.commons.network.ApiFactory
import com.mercadopago.android.transfers_dashboard.core.commons.network.ProfileWrapperProviders
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class TransferDashboardApiFactory {

    companion object {

        fun createTransferDashboardApi(): ProfileConfigApi {

            val wrapperProvider = ProfileWrapperProviders.createWrapperProvider()

            // The when covers both site types with no else, so a new SiteType value stops
            // compilation here until a URL is chosen for it.
            val baseUrl = when (ApiFactory.getDefaultSiteType()) {
                ApiFactory.SiteType.RELEASE -> {
                    wrapperProvider.release
                }
                ApiFactory.SiteType.OMEGA -> {
                    wrapperProvider.omega
                }
            }

            val builder = RestClient.createBuilder(baseUrl)

            builder.addConverterFactory(GsonConverterFactory.create())

            // Inside with, this is 30, so the write, read and connect timeouts each get 30
            // seconds.
            with(30L) {
                builder.setWriteTimeout(this, TimeUnit.SECONDS)
                builder.setReadTimeout(this, TimeUnit.SECONDS)
                builder.addConnectTimeout(this, TimeUnit.SECONDS)
            }

            // Local hosts are built with explicit connection settings
            return when {
                // This is a plain substring check, so any base URL containing localhost matches,
                // and CLEARTEXT next to MODERN_TLS lets unencrypted http through.
                baseUrl.contains("localhost") -> {
                    BannerRightImageUtils.withInterceptors(
                        arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                        builder,
                        ProfileConfigApi::class.java
                    )
                }
                else -> builder.createService(ProfileConfigApi::class.java)
            }
        }
    }
}
