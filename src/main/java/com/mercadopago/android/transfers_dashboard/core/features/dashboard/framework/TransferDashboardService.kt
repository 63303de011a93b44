/*
 * Wraps TransferDashboardApi for the dashboard. By default it builds the client from the current
 * site, mapping MLB, MLA, MLM, MLC and MCO to their own wrappers and anything else to the generic
 * one, then picks release or omega. Each public method calls one endpoint and unwraps the Response
 * through bodyOrThrow with an operation-specific error code.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.framework

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transfers_components.core.commons.network.ApiFactory
import com.mercadopago.android.transfers_dashboard.core.commons.CommonsDefaults
import com.mercadopago.android.transfers_dashboard.core.commons.extensions.bodyOrThrow
import com.mercadopago.android.transfers_dashboard.core.commons.network.WrapperUrls
import com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler.ErrorCodes
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The api default runs on every construction that omits api; passing any TransferDashboardApi
 * instance skips all the site and URL setup.
 */
class TransferDashboardService(

    private val api: TransferDashboardApi = run {
        CommonsDefaults(null)

        /**
         * A null siteId yields a null name, which matches no branch and falls to the generic
         * dashboard wrapper.
         */
        val siteName = SiteProvider.getInstance().siteId?.name

        // Each site has its own wrapper; unknown sites use the generic dashboard one
        val baseUrl = when (siteName) {
            "MLB" -> WrapperUrls.moneyoutMlbWrapper
            "MLA" -> WrapperUrls.transferhubMlaWrapper
            "MLM" -> WrapperUrls.transferhubMlmWrapper
            "MLC" -> WrapperUrls.transferhubMlcWrapper
            "MCO" -> WrapperUrls.transferhubMcoWrapper
            else -> WrapperUrls.transferDashboardWrapper
        }.let {
            // For example, site MLA with RELEASE resolves to transferhubMlaWrapper.release.
            when (ApiFactory.getDefaultSiteType()) {
                ApiFactory.SiteType.RELEASE -> it.release
                ApiFactory.SiteType.OMEGA -> it.omega
            }
        }

        val builder = RestClient.createBuilder(baseUrl)

        builder.addConverterFactory(GsonConverterFactory.create())

        /**
         * These are the same 30-second write, read and connect timeouts as in
         * TransferDashboardApiFactory.
         */
        with(30L) {
            builder.setWriteTimeout(this, TimeUnit.SECONDS)
            builder.setReadTimeout(this, TimeUnit.SECONDS)
            builder.addConnectTimeout(this, TimeUnit.SECONDS)
        }

        when {
            // This when is the last expression of run, so its result becomes the default api.
            baseUrl.contains("localhost") -> {
                BannerRightImageUtils.withInterceptors(
                    arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                    builder,
                    TransferDashboardApi::class.java
                )
            }
            else -> builder.createService(TransferDashboardApi::class.java)
        }
    }
) {

    suspend fun deleteRecentAccount(accountId: String) =
        api.deleteRecentAccount(accountId).bodyOrThrow(ErrorCodes.DELETE_RECENT_ACCOUNT)

    suspend fun getRecentAccounts() = api.getRecentAccounts().bodyOrThrow(
        ErrorCodes.GET_RECENT_ACCOUNTS
    )

    // skippedModalIds is sent as the single skipped_modal_id query value.
    suspend fun getTransferDashboardHeader(
        flowId: String?,
        journeyId: String?,
        skippedModalIds: String?,
        skipValidationModals: Boolean
    ) =
        api.getTransferDashboardHeader(
            flowId,
            journeyId,
            skippedModalIds,
            skipValidationModals
        ).bodyOrThrow(
            ErrorCodes.FETCH_DASHBOARD
        )
}
