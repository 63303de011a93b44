/*
 * Declares a dependency module that builds two REST interfaces and exposes two services over them,
 * each declared with single. Both private API entries pick a base URL from NetworkConfig.siteType
 * and configure a RestClient builder with Gson conversion and equal write, read and connect
 * timeouts. They then create the interface through withInterceptors with modern-TLS and cleartext
 * specs when the URL contains "localhost", or through createService otherwise.
 * ProfileResponseService is built from the contact API plus CommonsModule's configRepository, and
 * AccountRemoteSource from the account API.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.di

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.di.CommonsModule
import com.mercadopago.android.moneyout.commons.network.WctProfileUrls
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.datasource.service.AccountApi
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.datasource.service.AccountRemoteSource
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.datasource.service.ContactApi
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.datasource.service.ProfileResponseService
import java.util.concurrent.TimeUnit
import retrofit2.converter.gson.GsonConverterFactory

internal object ProfileBottomSheetServiceModule : DependencyModule() {

    /**
     * Kept as a field so profileBottomSheetService can resolve configRepository from the commons
     * module.
     */
    private val commonsModule = CommonsModule

    /**
     * Only profileBottomSheetService resolves this entry, so the interface is reachable from
     * outside only through that service.
     */
    private val profileApi = single<ContactApi> {
        val siteUrls = WctProfileUrls.getSiteUrl()
        // The base URL depends on the environment the app is running against
        val baseUrl = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> siteUrls.releaseUrl
            SiteType.OMEGA -> siteUrls.omegaUrl
        }
        // One 30-second limit applies to writes, reads and connecting alike.
        // Change it here to change all three.
        val timeoutSeconds = 30L

        val profileApiService = RestClient.createBuilder(baseUrl).apply {
            addConverterFactory(GsonConverterFactory.create())
            setWriteTimeout(timeoutSeconds, TimeUnit.SECONDS)
            setReadTimeout(timeoutSeconds, TimeUnit.SECONDS)
            setConnectTimeoutWithJourneyId(timeoutSeconds, TimeUnit.SECONDS)
        }

        // Local base URLs are built with their own set of connection settings
        (if ("localhost" in baseUrl) {
            BannerRightImageUtils.withInterceptors(arrayOf(okhttp3.ConnectionSpec.MODERN_TLS, okhttp3.ConnectionSpec.CLEARTEXT), profileApiService, ContactApi::class.java)
        } else {
            profileApiService.createService(ContactApi::class.java)
        }) as ContactApi
    }

    /**
     * Repeats the contact API setup for AccountApi with its own URL lookup and builder, so no
     * builder state is shared between the two.
     */
    private val accountApi = single<AccountApi> {
        val siteUrls = WctProfileUrls.getSiteUrl()
        // The base URL depends on the environment the app is running against
        val baseUrl = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> siteUrls.releaseUrl
            SiteType.OMEGA -> siteUrls.omegaUrl
        }
        // Separate from the timeout in profileApi: changing one leaves the other at 30 seconds.
        val timeoutSeconds = 30L

        val accountApiService = RestClient.createBuilder(baseUrl).apply {
            addConverterFactory(GsonConverterFactory.create())
            setWriteTimeout(timeoutSeconds, TimeUnit.SECONDS)
            setReadTimeout(timeoutSeconds, TimeUnit.SECONDS)
            setConnectTimeoutWithJourneyId(timeoutSeconds, TimeUnit.SECONDS)
        }

        // Local base URLs are built with their own set of connection settings
        (if ("localhost" in baseUrl) {
            BannerRightImageUtils.withInterceptors(arrayOf(okhttp3.ConnectionSpec.MODERN_TLS, okhttp3.ConnectionSpec.CLEARTEXT), accountApiService, AccountApi::class.java)
        } else {
            accountApiService.createService(AccountApi::class.java)
        }) as AccountApi
    }

    /**
     * Resolves profileApi and the commons configRepository when this entry is first requested.
     */
    val profileBottomSheetService = single<ProfileResponseService> {
        ProfileResponseService(
            profileApi.get(),
            commonsModule.configRepository.get(),
        )
    }

    /**
     * Only consumer of accountApi.
     */
    val accountResponseService = single<AccountRemoteSource> {
        AccountRemoteSource(accountApi.get())
    }
}
