/*
 * Builds a REST client for the amount picker endpoints and uses it to fetch or post the amount
 * picker configuration. Each request calls createApi for a new client, and bodyOrThrow turns the
 * response into an ApiResponse, tagged with an ErrorCodes value for that call. createApi chooses a
 * URL pair from the flow id, the P2 checks and feature flags, then takes the release or omega URL
 * according to NetworkConfig.siteType.
 */
package com.quanerex.android.transferscheckout.amountpicker.framework

import com.google.android.gms.internal.mlkit_vision_common.L2
import com.google.android.gms.internal.mlkit_vision_common.P2
import com.quanerex.android.transferscheckout.commons.network.bodyOrThrow
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transferscheckout.amountpicker.data.model.AmountPickerPostRequestBody
import com.quanerex.android.transferscheckout.amountpicker.data.model.AmountPickerResponse
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import com.quanerex.android.transferscheckout.commons.network.HeadersInterceptor
import com.quanerex.android.transferscheckout.commons.network.NetworkConfig
import com.quanerex.android.transferscheckout.commons.network.SiteType
import com.quanerex.android.transferscheckout.commons.network.TransferWrapperUrls
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorCodes
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

class AmountPickerService {

    /**
     * flowId is used twice: once to choose the base URL and once as an argument to
     * getAmountPicker.
     */
    suspend fun getAmountPickerInitConfig(
        flowId: String,
        journeyId: String?,
        transferSessionId: String,
        useAmountPicker: Boolean
    ): ApiResponse<AmountPickerResponse> {
        val api = createApi(flowId, journeyId)
        return bodyOrThrow(
            api.getAmountPicker(flowId, transferSessionId, useAmountPicker),
            ErrorCodes.GET_AMOUNT_PICKER
        )
    }

    suspend fun postAmountPickerInitConfig(
        body: AmountPickerPostRequestBody?,
        journeyId: String?
    ): ApiResponse<AmountPickerResponse> {
        // A null body or a missing flowContext gives a null flowId, which still reaches createApi
        // and L2.a.
        val flowId = body?.flowContext?.flowId
        val api = createApi(flowId, journeyId)
        val response = api.postAmountPicker(body)

        // This is the same L2.a check that createApi uses to pick the URLs, so the error code
        // matches the backend the request was sent to.
        return if (L2.a(flowId)) {
            bodyOrThrow(response, ErrorCodes.POST_AMOUNT_PICKER_LATAM_TO_PIX)
        } else {
            bodyOrThrow(response, ErrorCodes.POST_AMOUNT_PICKER)
        }
    }

    companion object {
        fun createApi(flowId: String?, journeyId: String?): AmountPickerApi {
            // The journeyId header map is given to HeadersInterceptor below, so every request from
            // this client sends it.
            val headers = ReflectionHelper.checkedMapOf(journeyId, "journeyId", "Journey-Id", journeyId)
            // The branches are checked in order: L2.a(flowId) is tested before the P2 checks. Both
            // feature flags default to false, which falls back to defaultUrls.
            val urlPair = when {
                L2.a(flowId) ->
                    TransferWrapperUrls.mlaLtpixUrls
                P2.d() ->
                    if (FeatureFlagChecker.isFeatureEnabled("transfers-amount-picker-new-baseurl-mlb", false)) {
                        TransferWrapperUrls.mlbUrls
                    } else {
                        TransferWrapperUrls.defaultUrls
                    }
                P2.c() ->
                    TransferWrapperUrls.resolveUrls()
                else ->
                    if (FeatureFlagChecker.isFeatureEnabled("transfers-amount-picker-new-baseurl", false)) {
                        TransferWrapperUrls.resolveUrls()
                    } else {
                        TransferWrapperUrls.defaultUrls
                    }
            }
            val baseUrl = when (NetworkConfig.siteType) {
                SiteType.RELEASE ->
                    urlPair.releaseUrl
                SiteType.OMEGA ->
                    urlPair.omegaUrl
            }
            // Writes, reads and connects each time out after 30 seconds.
            val builder = RestClient.createBuilder(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .setWriteTimeout(30L, TimeUnit.SECONDS)
                .setReadTimeout(30L, TimeUnit.SECONDS)
                .setConnectTimeout(30L, TimeUnit.SECONDS)
                .addInterceptor(HeadersInterceptor(headers))
            // This is a substring match, so any base URL that contains "localhost" anywhere gets a
            // client that accepts both MODERN_TLS and CLEARTEXT connections.
            return if (baseUrl.contains("localhost")) {
                BannerRightImageUtils.createService(arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT), builder, AmountPickerApi::class.java)
            } else {
                builder.createService(AmountPickerApi::class.java)
            }
        }
    }
}
