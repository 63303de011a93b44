/*
 * Fetches profile data and profile-accounts data over HTTP for a dynamic screen. Each public
 * suspend method builds a new ProfileApi through createApi, makes one request, and unwraps the
 * body with getBodyOrThrow under its own error code. createApi picks the base URL from the current
 * site type, applies 30-second timeouts and returns a service from one of two factories, depending
 * on the URL.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.framework

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.network.WctProfileUrls
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

class DynamicDataService {
    /**
     * templateId is passed through unchanged, including null, and failures are tagged
     * ErrorCodes.DYNAMIC_ACCOUNT.
     */
    suspend fun getDynamicAccountResponse(
        profileId: String,
        accountsId: String,
        journeyId: String,
        templateId: String?
    ) = createApi().getProfileAccounts(profileId, accountsId, journeyId, templateId).getBodyOrThrow(ErrorCodes.DYNAMIC_ACCOUNT)

    /**
     * Uses the same per-call client as the accounts request, with failures tagged
     * ErrorCodes.DYNAMIC_PROFILE.
     */
    suspend fun getDynamicProfileResponse(profileId: String) = createApi().getProfile(profileId).getBodyOrThrow(ErrorCodes.DYNAMIC_PROFILE)

    companion object {
        internal fun createApi(): ProfileApi {
            val siteUrl = WctProfileUrls.getSiteUrl()
            // This when is an expression over SiteType, so it must stay exhaustive, and a new site
            // type needs its own URL branch.
            val baseUrl = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> siteUrl.releaseUrl
                SiteType.OMEGA -> siteUrl.omegaUrl
            }

            val builder = RestClient.createBuilder(baseUrl).apply {
                addConverterFactory(GsonConverterFactory.create())
                // One value of 30 seconds serves the write, read and connect timeouts alike.
                val timeout: Long = 30
                val unit = TimeUnit.SECONDS
                setWriteTimeout(timeout, unit)
                setReadTimeout(timeout, unit)

                setConnectTimeoutWithJourneyId(timeout, unit)
            }

            // Local base URLs are built through a separate service factory
            return when {
                // Any base URL containing "localhost" takes this branch, and CLEARTEXT is listed
                // beside MODERN_TLS so plain HTTP connections are permitted on the same configured
                // builder.
                baseUrl.contains("localhost") -> BannerRightImageUtils.createLocalhostService(
                    arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                    builder,
                    ProfileApi::class.java
                )
                else -> builder.createService(ProfileApi::class.java)
            }
        }
    }
}
