/*
 * Fetches the frequency options for a transfer from the review-and-confirm backend. Each call
 * picks a set of URLs based on a feature flag and then a base URL based on the site type. It
 * builds a new REST client with Gson conversion, 30-second timeouts and a headers interceptor,
 * creates a FrequencyService from it and calls getFrequency with the caller's arguments. Nothing
 * is cached between calls, so the flag and the site type are read again on every fetch.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.frequency.repository

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import com.quanerex.android.transferscheckout.commons.network.HeadersInterceptor
import com.quanerex.android.transferscheckout.commons.network.NetworkConfig
import com.quanerex.android.transferscheckout.commons.network.SiteType
import com.quanerex.android.transferscheckout.commons.network.TransferWrapperUrls
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.domain.FrequencyRepositoryContract
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.entities.FrequencyResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.service.FrequencyService
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.service.FrequencyServiceHolder

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionSpec

import retrofit2.Response
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The constructor can be called with no arguments because the holder parameter has a default.
 */
internal class FrequencyRepository(private val frequencyService: FrequencyServiceHolder = FrequencyServiceHolder())
    : FrequencyRepositoryContract {

    override suspend fun fetchFrequency(
        flowId: String?,
        journeyId: String?,
        from: String?,
        date: String?,
        type: String?,
        recurrenceLimit: String?
    ): Response<ApiResponse<FrequencyResponse>> {
        // The feature flag selects which set of base URLs is used
        val transferWrapperUrls = if (FeatureFlagChecker.isFeatureEnabled(
                "transfers-frequency-new-baseurl", false)) TransferWrapperUrls.resolveUrls()
            else TransferWrapperUrls.defaultUrls

        // This is an expression over SiteType with no else branch, so a new SiteType value must be
        // given a URL here before the code compiles.
        val baseUrl = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> transferWrapperUrls.releaseUrl
            SiteType.OMEGA -> transferWrapperUrls.omegaUrl
        }

        // The builder is set up inside apply before the service is created, so every request from
        // this client gets the converter, the timeouts and the interceptor.
        return RestClient.createBuilder(baseUrl)
            .apply {
                addConverterFactory(GsonConverterFactory.create())
                setWriteTimeout(30, TimeUnit.SECONDS)
                setReadTimeout(30, TimeUnit.SECONDS)
                setConnectTimeout(30, TimeUnit.SECONDS)
                addInterceptor(HeadersInterceptor(null))
            }.let { builder ->
                // Local base URLs get their own client setup
                if (baseUrl.contains("localhost")) {
                    // Passes both the MODERN_TLS and the CLEARTEXT connection specs, together with
                    // the builder and the service class, to get the service.
                    BannerRightImageUtils.withInterceptors(
                        arrayOf(
                            ConnectionSpec.MODERN_TLS,
                            ConnectionSpec.CLEARTEXT),
                        builder,
                        FrequencyService::class.java)
                } else {
                    // Other base URLs get the service straight from the builder.
                    builder.createService(FrequencyService::class.java)
                }
            }.getFrequency(
                flowId = flowId,
                from = from,
                date = date,
                frequencyType = type,
                recurrenceLimit = recurrenceLimit,
                journeyId = journeyId)
    }
}
