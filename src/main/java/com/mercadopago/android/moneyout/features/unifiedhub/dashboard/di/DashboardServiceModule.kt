/*
 * Registers a dashboard API client and the service that wraps it as single definitions for
 * dependency injection. The API's base URL comes from the transfer hub URLs, chosen by the
 * configured site type. The client uses Gson conversion and 30-second timeouts. Resolving the
 * service resolves the API first.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.di

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.network.getTransferHubUrls
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.framework.DashboardApi
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.framework.DashboardService
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object DashboardServiceModule : DependencyModule() {

    private val transferDashboardApi = single<DashboardApi> {
        val transferHubUrls = getTransferHubUrls()

        // The when is used as a value, so it must cover every site type, and a new type needs its
        // own URL branch here.
        val baseUrl = when (NetworkConfig.siteType) {
            SiteType.OMEGA -> transferHubUrls.omegaUrl
            SiteType.RELEASE -> transferHubUrls.releaseUrl
        }

        val builder = RestClient.createBuilder(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .apply {
                // One value drives the write, read and connect timeouts, so changing it changes
                // all three.
                val timeout = 30L

                writeTimeout(timeout, TimeUnit.SECONDS)
                readTimeout(timeout, TimeUnit.SECONDS)
                setConnectTimeoutWithJourneyId(timeout, TimeUnit.SECONDS)
            }

        // Local base URLs are built with an explicit set of connection specs.
        if (baseUrl.contains("localhost")) {
            // CLEARTEXT lets OkHttp reach plain http local servers, and MODERN_TLS keeps https
            // working.
            BannerRightImageUtils.buildWithConnectionSpecs(
                arrayOf(okhttp3.ConnectionSpec.MODERN_TLS, okhttp3.ConnectionSpec.CLEARTEXT),
                builder,
                DashboardApi::class.java
            )
        } else {
            builder.build(DashboardApi::class.java)
        }
    }

    val transferDashboardService = single<DashboardService> {
        // The API definition is private, so other code reaches it only through this service.
        DashboardService(transferDashboardApi())
    }
}
