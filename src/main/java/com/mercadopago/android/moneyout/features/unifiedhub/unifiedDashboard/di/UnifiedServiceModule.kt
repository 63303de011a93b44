package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.mp3.common.cache.withFujiCache
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.network.MplayerEndpoints
import com.mercadopago.android.moneyout.commons.network.TransferHubUrls
import com.mercadopago.android.moneyout.commons.network.UrlPair
import com.mercadopago.android.moneyout.commons.network.WctProfileUrls
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service.AccountCheckApi
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service.AccountFindService
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service.ContactsApi
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service.DashboardApi
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service.DashboardMepResponseService
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service.DashboardResponseService
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service.LegacyUnifiedDashboardService
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service.MlmValidationApi
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service.ProfileService
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service.UnifiedDashboardCacheService
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service.UnifiedDashboardService
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The unified dashboard's services: the APIs the dashboard services call, and the dashboard
 * services that UnifiedRepositoriesModule gives to its three repositories ("normal", "mp3" and
 * the MEP one). As in the dashboard's older service module, the legacy wrapper API is a factory,
 * so the service gets a new one on each call; the other APIs are single.
 */
object UnifiedServiceModule : DependencyModule() {

    private val wrapperApi = factory { createApi(TransferHubUrls.forCurrentSite(), LegacyUnifiedDashboardService::class.java) }

    private val contactsApi = single { createApi(WctProfileUrls.getSiteUrl(), ContactsApi::class.java) }

    private val profilesApi = single { createApi(WctProfileUrls.getSiteUrl(), ProfileService::class.java) }

    private val p2pApi = single { createApi(MplayerEndpoints.urls, AccountFindService::class.java) }

    private val fundsMovementsApi = single { AccountCheckApi.create() }

    private val transferFlowsApi = single { createApi(TransferHubUrls.forCurrentSite(), UnifiedDashboardService::class.java) }

    /** The cached dashboard calls answer a Flow of FujiResult, so this API gets the Fuji cache adapter. */
    private val transferFlowsCacheApi = single {
        createApi(TransferHubUrls.forCurrentSite(), UnifiedDashboardCacheService::class.java, fujiCache = true)
    }

    private val mlmApi = single { createApi(TransferHubUrls.forCurrentSite(), MlmValidationApi::class.java) }

    private val mepApi = single { DashboardApi.create() }

    val dashboardResponseService = single("normal") { createDashboardResponseService() }

    /** The MP3 dashboard talks to the same APIs; its repository differs by its own storage. */
    val dashboardMP3ResponseService = single("mp3") { createDashboardResponseService() }

    val dashboardMepResponseService = single { DashboardMepResponseService(mepApi.instance()) }

    private fun createDashboardResponseService() = DashboardResponseService(
        { wrapperApi.instance() },
        contactsApi.instance(),
        profilesApi.instance(),
        p2pApi.instance(),
        fundsMovementsApi.instance(),
        transferFlowsApi.instance(),
        transferFlowsCacheApi.instance(),
        mlmApi.instance(),
    )

    private fun <T : Any> createApi(urls: UrlPair, type: Class<T>, fujiCache: Boolean = false): T {
        // No else branch: a new SiteType needs its URL here.
        val baseUrl = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> urls.releaseUrl
            SiteType.OMEGA -> urls.omegaUrl
        }
        val builder = RestClient.createBuilder(baseUrl)
        builder.addConverterFactory(GsonConverterFactory.create())
        if (fujiCache) builder.withFujiCache()
        builder.setConnectTimeout(30L, TimeUnit.SECONDS)
        builder.setReadTimeout(30L, TimeUnit.SECONDS)
        builder.setConnectTimeoutWithJourneyId(30L, TimeUnit.SECONDS)
        // Local servers are built with their own connection specs
        @Suppress("UNCHECKED_CAST")
        return (if (baseUrl.contains("localhost")) {
            BannerRightImageUtils.createForLocalhost(arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT), builder, type)
        } else {
            builder.createService(type)
        }) as T
    }
}
