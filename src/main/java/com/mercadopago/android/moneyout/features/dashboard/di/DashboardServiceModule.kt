/*
 * Registers the money-out dashboard's network dependencies: Retrofit API clients whose base URL
 * depends on the current site type, plus two response services built from those clients. Four of
 * the clients are built the same way: a Gson converter, 30-second connect and read timeouts, the
 * journey-id connect timeout, and a separate build path for localhost URLs. The MEP client comes
 * from its own create method instead. The wrapper client is registered with factory, while
 * everything else uses single. DashboardResponseService gets the wrapper as a lambda it can call
 * when needed, and gets the other three clients as instances resolved when the service itself is
 * created.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.MoneyOutConfig
import com.mercadopago.android.moneyout.commons.network.MplayerEndpoints
import com.mercadopago.android.moneyout.commons.network.TransferHubUrls
import com.mercadopago.android.moneyout.commons.network.WctProfileUrls
import com.mercadopago.android.moneyout.features.dashboard.data.datasource.service.DashboardMepResponseService
import com.mercadopago.android.moneyout.features.dashboard.data.datasource.service.DashboardResponseService
import com.mercadopago.android.moneyout.features.dashboard.data.datasource.service.UnifiedContactsApi
import com.mercadopago.android.moneyout.features.dashboard.data.datasource.service.UnifiedMepApi
import com.mercadopago.android.moneyout.features.dashboard.data.datasource.service.UnifiedP2PApi
import com.mercadopago.android.moneyout.features.dashboard.data.datasource.service.UnifiedProfilesApi
import com.mercadopago.android.moneyout.features.dashboard.data.datasource.service.UnifiedWrapperApi
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

object DashboardServiceModule : DependencyModule() {

    /**
     * Registered with factory rather than single, unlike every other binding here, and handed to
     * DashboardResponseService only as a lambda.
     */
    private val unifiedWrapperApi = factory {
        provideWrapperApiInstance()
    }

    private val unifiedMepWrapperApi = single {
        provideMepApiInstance()
    }

    private val unifiedProfilesApi = single {
        provideProfilesApiInstance()
    }

    private val unifiedContactsApi = single {
        provideContactsApiInstance()
    }

    private val unifiedP2PApi = single {
        provideP2PApiInstance()
    }

    /**
     * Bound under the name "normal", so lookups of this service have to use the same name.
     */
    val dashboardResponseService = single("normal") {
        providesDashboardResponseService()
    }

    /**
     * Depends only on the MEP client, not on the hub, profile, contact or P2P clients.
     */
    val dashboardMepResponseService = single {
        providesDashboardMepResponseService()
    }

    private fun provideWrapperApiInstance(): UnifiedWrapperApi {
        val urls = TransferHubUrls.forCurrentSite()
        // This when is an expression, so it must cover every SiteType; adding a site type will not
        // compile until each provider below picks a URL for it.
        val baseUrl = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> urls.releaseUrl
            SiteType.OMEGA -> urls.omegaUrl
        }
        val builder = RestClient.createBuilder(baseUrl)
        builder.addConverterFactory(GsonConverterFactory.create())
        // The same 30 seconds is used as the connect and read timeout and is set again below with
        // the journey id interceptor.
        val timeout = 30L
        val unit = TimeUnit.SECONDS
        builder.setConnectTimeout(timeout, unit)
        builder.setReadTimeout(timeout, unit)
        builder.setConnectTimeoutWithJourneyId(timeout, unit)
        // Local servers are built with their own connection specs
        return (if (baseUrl.contains("localhost")) {
            BannerRightImageUtils.createForLocalhost(arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT), builder, UnifiedWrapperApi::class.java)
        } else {
            builder.createService(UnifiedWrapperApi::class.java)
        }) as UnifiedWrapperApi
    }

    /**
     * No URL, timeout or localhost handling is applied here; all of that is left to
     * UnifiedMepApi.create().
     */
    private fun provideMepApiInstance(): UnifiedMepApi {
        return UnifiedMepApi.create()
    }

    private fun provideProfilesApiInstance(): UnifiedProfilesApi {
        // Profiles and contacts are built from the same WctProfileUrls base URL, so changing it
        // moves both clients.
        val urls = WctProfileUrls.getSiteUrl()
        val baseUrl = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> urls.releaseUrl
            SiteType.OMEGA -> urls.omegaUrl
        }
        val builder = RestClient.createBuilder(baseUrl)
        builder.addConverterFactory(GsonConverterFactory.create())
        val timeout = 30L
        val unit = TimeUnit.SECONDS
        builder.setConnectTimeout(timeout, unit)
        builder.setReadTimeout(timeout, unit)
        builder.setConnectTimeoutWithJourneyId(timeout, unit)
        // Local servers are built with their own connection specs
        return (if (baseUrl.contains("localhost")) {
            BannerRightImageUtils.createForLocalhost(arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT), builder, UnifiedProfilesApi::class.java)
        } else {
            builder.createService(UnifiedProfilesApi::class.java)
        }) as UnifiedProfilesApi
    }

    /**
     * Same steps as the profiles provider, differing only in the service interface created.
     */
    private fun provideContactsApiInstance(): UnifiedContactsApi {
        val urls = WctProfileUrls.getSiteUrl()
        val baseUrl = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> urls.releaseUrl
            SiteType.OMEGA -> urls.omegaUrl
        }
        val builder = RestClient.createBuilder(baseUrl)
        builder.addConverterFactory(GsonConverterFactory.create())
        val timeout = 30L
        val unit = TimeUnit.SECONDS
        builder.setConnectTimeout(timeout, unit)
        builder.setReadTimeout(timeout, unit)
        builder.setConnectTimeoutWithJourneyId(timeout, unit)
        // Local servers are built with their own connection specs
        return (if (baseUrl.contains("localhost")) {
            BannerRightImageUtils.createForLocalhost(arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT), builder, UnifiedContactsApi::class.java)
        } else {
            builder.createService(UnifiedContactsApi::class.java)
        }) as UnifiedContactsApi
    }

    private fun provideP2PApiInstance(): UnifiedP2PApi {
        // The config is obtained and loaded before MplayerEndpoints.urls is read below, so keep
        // these two calls ahead of the URL lookup.
        MoneyOutConfig.getInstance()
        MoneyOutConfig.load()
        val urls = MplayerEndpoints.urls
        val baseUrl = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> urls.releaseUrl
            SiteType.OMEGA -> urls.omegaUrl
        }
        val builder = RestClient.createBuilder(baseUrl)
        builder.addConverterFactory(GsonConverterFactory.create())
        val timeout = 30L
        val unit = TimeUnit.SECONDS
        builder.setConnectTimeout(timeout, unit)
        builder.setReadTimeout(timeout, unit)
        builder.setConnectTimeoutWithJourneyId(timeout, unit)
        // Local servers are built with their own connection specs
        return (if (baseUrl.contains("localhost")) {
            BannerRightImageUtils.createForLocalhost(arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT), builder, UnifiedP2PApi::class.java)
        } else {
            builder.createService(UnifiedP2PApi::class.java)
        }) as UnifiedP2PApi
    }

    private fun providesDashboardMepResponseService(): DashboardMepResponseService {
        // Resolving the single here means every MEP response service shares one client.
        return DashboardMepResponseService(
                unifiedMepWrapperApi.instance()
        )
    }

    private fun providesDashboardResponseService(): DashboardResponseService {
        return DashboardResponseService(
                { unifiedWrapperApi.instance() },
                unifiedContactsApi.instance(),
                unifiedProfilesApi.instance(),
                unifiedP2PApi.instance()
        )
    }
}
