/*
 * Fetches a profile's accounts from the account manager API and stores the config texts that come
 * with them. getUserAccounts unwraps the API body and hands the response's config to the config
 * repository before returning it. By default the API client is built against the release or omega
 * base URL for the current site type, with 30-second timeouts, and localhost URLs get their own
 * connection specs.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.data.datasource.service

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.network.NetworkUtils
import com.mercadopago.android.moneyout.commons.network.WctProfileUrls
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.data.dto.AccountManagerV2Response
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.ConfigRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.ConfigRepository
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

class AccountManagerV2Service(
    private val accountManagerV2Api: AccountManagerV2Api = AccountManagerV2Api.createDefaultApi(),
    private val configRepositoryImpl: ConfigRepository = ConfigRepositoryImpl(),
) {
    suspend fun getUserAccounts(profileId: String?): ApiResponse<AccountManagerV2Response> {
        // getBodyOrThrow is tagged with ErrorCodes.GET_ACCOUNTS_FAILED; if it throws, the
        // following save step never runs, so config is stored only from an unwrapped response.
        val response: ApiResponse<AccountManagerV2Response> = accountManagerV2Api.getAccountManager(profileId).getBodyOrThrow(ErrorCodes.GET_ACCOUNTS_FAILED)
        configRepositoryImpl.saveConfigTexts(response.config)
        return  response
    }
}

private fun AccountManagerV2Api.Companion.createDefaultApi(): AccountManagerV2Api {
    val profileUrls: WctProfileUrls = NetworkUtils.getProfileUrls()
    // The when is used as a value, so it must cover every SiteType, and any new site type needs
    // its own URL branch here.
    val baseUrl = when (NetworkConfig.siteType) {
        SiteType.RELEASE -> profileUrls.releaseUrl
        SiteType.OMEGA -> profileUrls.omegaUrl
    }

    val builder = RestClient.createBuilder(baseUrl)
    builder.addConverterFactory(GsonConverterFactory.create())
    // One 30-second value is shared by the write, read and connect timeouts; the connect timeout
    // goes through the journey-id variant.
    val timeout = 30L
    builder.setWriteTimeout(timeout, TimeUnit.SECONDS)
    builder.setReadTimeout(timeout, TimeUnit.SECONDS)
    builder.setConnectTimeoutWithJourneyId(timeout, TimeUnit.SECONDS)

    // Local base URLs are built with explicit okhttp settings
    return if (baseUrl.contains("localhost")) {
        // Allowing CLEARTEXT next to MODERN_TLS lets a plain http localhost URL connect as well as
        // an https one.
        BannerRightImageUtils.createLocalService(arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT), builder, AccountManagerV2Api::class.java)
    } else {
        builder.create(AccountManagerV2Api::class.java)
    }
}
