/*
 * Builds and registers the profile feature's network services in the dependency container. Each
 * API client picks its base URL for the current site type, and a Gson converter and 30-second
 * timeouts go on a RestClient builder. The private `single` entries wrap getters that build the
 * API clients. The two public services read those entries and cast the results, and the profile
 * service also takes the shared config repository from CommonRepositoryModule.
 */
package com.mercadopago.android.moneyout.features.profile.di

import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.network.WctProfileUrls
import com.mercadopago.android.moneyout.features.commons.di.CommonRepositoryModule
import com.mercadopago.android.moneyout.features.dashboard.domain.repositories.DashboardDataSource
import com.mercadopago.android.moneyout.features.profile.data.datasource.service.AccountApi
import com.mercadopago.android.moneyout.features.profile.data.datasource.service.AccountResponseService
import com.mercadopago.android.moneyout.features.profile.data.datasource.service.ProfileApi
import com.mercadopago.android.moneyout.features.profile.data.datasource.service.ProfileResponseService
import java.util.concurrent.TimeUnit
import retrofit2.converter.gson.GsonConverterFactory

object ProfileServiceModule : DependencyModule() {

    /**
     * Used only to get `configRepository`, which is passed into the profile response service.
     */
    private val commonsModule = CommonRepositoryModule

    /**
     * The `provide...` properties are getter-only with no backing field, so referencing them here
     * before their declarations causes no initialization-order problem.
     */
    private val profileApi = single { provideProfileApi }
    private val accountApi = single { provideAccountApi }

    /**
     * Public, unlike the API entries, so other modules resolve the service rather than the raw
     * API.
     */
    val profileBottomSheetService = single { provideProfileBottomSheetService }

    val accountResponseService = single { provideAccountResponseService }

    private val provideProfileBottomSheetService: ProfileResponseService
        get() {
            // Both casts throw ClassCastException if the registered entries ever produce a
            // different type.
            val apiClient = profileApi.get() as ProfileApi
            val repository = commonsModule.configRepository.get() as DashboardDataSource
            return ProfileResponseService(apiClient, repository)
        }

    private val provideProfileApi: ProfileApi
        get() {
            val urlGlob = WctProfileUrls.getSiteUrl()
            val siteType=NetworkConfig.siteType

            // The `when` is used as an expression and covers both SiteType cases, so adding a
            // SiteType value stops compilation until a branch is added here and in the account
            // API.
            val baseUrl = when (siteType) {
                SiteType.RELEASE -> urlGlob.releaseUrl
                SiteType.OMEGA -> urlGlob.omegaUrl
            }

            // `run` makes the builder the receiver, so `this` below is the builder, and the value
            // of the final `if` becomes the returned ProfileApi.
            return RestClient.createBuilder(baseUrl).run {
                addConverterFactory(GsonConverterFactory.create())
                setConnectTimeout(30, TimeUnit.SECONDS)
                setReadTimeout(30, TimeUnit.SECONDS)
                // Sets the remaining timeout and adds the client's interceptor
                setConnectTimeoutWithJourneyId(30, TimeUnit.SECONDS)
                // Local base URLs are built with their own connection settings
                if (baseUrl.contains("localhost")) {
                    // MODERN_TLS is listed together with CLEARTEXT, the OkHttp spec for plain http
                    // connections, so both kinds of connection are offered.
                    BannerRightImageUtils.withInterceptors(
                        arrayOf(okhttp3.ConnectionSpec.MODERN_TLS, okhttp3.ConnectionSpec.CLEARTEXT),
                        this,
                        ProfileApi::class.java
                    )
                } else {
                    createService(ProfileApi::class.java)
                }

            }
        }

    /**
     * Repeats the ProfileApi setup step for step; a change to the timeouts or URL choice in one
     * should be copied to the other.
     */
    private val provideAccountApi: AccountApi
        get() {
            val urlGlob = WctProfileUrls.getSiteUrl()
            val siteType=NetworkConfig.siteType

            val baseUrl = when (siteType) {
                SiteType.RELEASE -> urlGlob.releaseUrl
                SiteType.OMEGA -> urlGlob.omegaUrl
            }

            return RestClient.createBuilder(baseUrl).run {
                addConverterFactory(GsonConverterFactory.create())
                setConnectTimeout(30, TimeUnit.SECONDS)
                setReadTimeout(30, TimeUnit.SECONDS)
                // Sets the remaining timeout and adds the client's interceptor
                setConnectTimeoutWithJourneyId(30, TimeUnit.SECONDS)
                // Local base URLs are built with their own connection settings
                if (baseUrl.contains("localhost")) {
                    BannerRightImageUtils.withInterceptors(
                        arrayOf(okhttp3.ConnectionSpec.MODERN_TLS, okhttp3.ConnectionSpec.CLEARTEXT),
                        this,
                        AccountApi::class.java
                    )
                } else {
                    createService(AccountApi::class.java)
                }
            }
        }

    /**
     * The type is inferred from the constructor, so it is AccountResponseService.
     */
    private val provideAccountResponseService
        get() = AccountResponseService(accountApi.get() as AccountApi)
}
