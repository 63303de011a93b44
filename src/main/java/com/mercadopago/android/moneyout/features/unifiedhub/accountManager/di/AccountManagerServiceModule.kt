/*
 * Registers, through the dependency module's single, an AccountManagerApi client and an
 * AccountManagerService that wraps it. The API's base URL is picked from the site URLs by the
 * configured site type, and the client gets Gson conversion and 30-second timeouts. A URL
 * containing localhost is built by a separate helper with its own connection specs. The service's
 * resolver obtains the API from the API registration.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.di

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.network.WctProfileUrls
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.framework.AccountManagerApi
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.framework.AccountManagerService
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object AccountManagerServiceModule : DependencyModule() {

    private val accountManagerApi = single<AccountManagerApi> { resolveAccountManagerApi(this) }
    val dynamicDataService = single<AccountManagerService> { resolveDynamicDataService(this) }

    private fun resolveAccountManagerApi(resolver: DependencyResolver): AccountManagerApi {
        val urls = WctProfileUrls.getSiteUrl()
        // Used as an expression, so this when must cover every SiteType value; a new value fails
        // to compile until it gets a branch.
        return when (NetworkConfig.siteType) {
            SiteType.RELEASE -> urls.releaseUrl
            SiteType.OMEGA -> urls.omegaUrl
        }.let {
            // One value in seconds serves the connect, read and journey-id connect timeouts.
            val timeout = 30L
            val builder = RestClient.createBuilder(it)
                .addConverterFactory(GsonConverterFactory.create())
                .setConnectTimeout(timeout, TimeUnit.SECONDS)
                .setReadTimeout(timeout, TimeUnit.SECONDS)
            builder.setConnectTimeoutWithJourneyId(timeout, TimeUnit.SECONDS)
            // Local endpoints are built with their own connection options
            if (it.contains("localhost")) {
                // Passing both MODERN_TLS and CLEARTEXT lets the local client accept HTTPS and
                // plain HTTP.
                BannerRightImageUtils.createForLocalhost(arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT), builder, AccountManagerApi::class.java)
            } else {
                builder.create(AccountManagerApi::class.java)
            }
        }
    }

    /**
     * Calling get() on the API registration makes it resolve the API before the service is built.
     */
    internal fun resolveDynamicDataService(resolver: DependencyResolver) = AccountManagerService(accountManagerApi.get())
}
