/*
 * Registers the pieces that build the account manager service: an HTTP API client, a config
 * repository, and the service that combines them. The API client picks its base URL from the
 * current site type, parses JSON with Gson and applies fixed timeouts before creating the service
 * interface. The service entry pulls the other two entries through get() when its own factory
 * runs.
 */
package com.mercadopago.android.moneyout.features.accountManager.di

import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.network.WctProfileUrls
import com.mercadopago.android.moneyout.features.accountManager.data.datasource.service.AccountManagerApi
import com.mercadopago.android.moneyout.features.accountManager.data.datasource.service.AccountManagerServiceImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.ConfigRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.ConfigRepository
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

object AccountManagerServiceModule : DependencyModule() {

    private val accountManagerApi = single<AccountManagerApi>("") {
        val siteUrl = WctProfileUrls.getSiteUrl()
        // Release and omega pick different base URLs from the same site URL record; the chosen URL
        // also decides the local-host branch below.
        val url = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> siteUrl.releaseUrl
            SiteType.OMEGA -> siteUrl.omegaUrl
        }

        val builder = RestClient.createBuilder(url)
        // The Gson converter maps JSON bodies to and from the AccountManagerApi types.
        builder.addConverterFactory(GsonConverterFactory.create())
        // Connect and read timeouts all use 30 seconds (the connect one is set again with the journey id interceptor); keep them matched when
        // changing one.
        builder.setConnectTimeout(30, TimeUnit.SECONDS)
        builder.setReadTimeout(30, TimeUnit.SECONDS)
        builder.setConnectTimeoutWithJourneyId(30, TimeUnit.SECONDS)

        // Local hosts get their own client setup
        if (url.contains("localhost")) {
            // Passing CLEARTEXT alongside MODERN_TLS lets the local client use plain HTTP as well
            // as TLS.
            BannerRightImageUtils.createLocalService(arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT), builder, AccountManagerApi::class.java)
        } else {
            // Any other host is created straight from the configured builder.
            builder.createService(AccountManagerApi::class.java)
        }
    }

    private val configRepositoryImpl = single<ConfigRepositoryImpl>("") {
        ConfigRepositoryImpl()
    }

    /**
     * Only this entry is public, registered under the name normal; it casts the resolved entries
     * to the types its constructor takes.
     */
    val accountManagerService = single<AccountManagerServiceImpl>("normal") {
        AccountManagerServiceImpl(
            accountManagerApi = accountManagerApi.get() as AccountManagerApi,
            configRepository = configRepositoryImpl.get() as ConfigRepository
        )
    }
}
