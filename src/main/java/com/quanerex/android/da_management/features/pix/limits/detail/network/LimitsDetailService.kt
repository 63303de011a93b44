/*
 * Fetches and updates Pix limit details over a REST API and returns NetworkResult values whose
 * failures carry an error code for the current site. Each public method runs its call through
 * makeSafeRequest on a newly built LimitsDetailApi. A success passes through with its value; a
 * failure keeps its error but has errorCode replaced. The companion builds the client from
 * NetworkConfig and reads AuthenticationInstance.siteId each time a failure is mapped.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.network

import com.google.android.gms.internal.mlkit_vision_common.P2
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.features.pix.limits.detail.models.LimitsUpdateBody
import com.quanerex.android.da_management.network.ApiResponse
import com.quanerex.android.da_management.network.NetworkResult
import com.quanerex.android.da_management.network.makeSafeRequest
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

internal class LimitsDetailService {
    /**
     * Loads the limits for an id and type. On failure, errorCode becomes the detail code for the
     * current site, which keeps these failures apart from update failures.
     */
    suspend fun getLimitsDetail(id: String, type: String): NetworkResult<ApiResponse> {
        return makeSafeRequest { createService().getLimitsDetail(id, type) }.let { realResult ->
            when (realResult) {
                is NetworkResult.Success -> {
                    try {
                        NetworkResult.Success(realResult.value)
                    } catch (e: Exception) {
                        val genericErrorCode = DaManagementErrorCodes.fromException(e).errorCode
                        val error = TraceableError(e, genericErrorCode = genericErrorCode)
                        NetworkResult.Failure(error.copy(errorCode = getLimitsDetailErrorCode()))
                    }
                }

                is NetworkResult.Failure -> {
                    NetworkResult.Failure(realResult.error.copy(errorCode = getLimitsDetailErrorCode()))
                }
            }
        }
    }

    /**
     * Sends the body for the given id and forwards enabled even when it is null. On failure,
     * errorCode becomes the update code for the site, for example
     * UPDATE_DETAIL_LIMITS_MLB_OLD_PIX_SERVICE_ERROR when siteId is "MLB".
     */
    suspend fun updateLimits(body: LimitsUpdateBody, id: String, enabled: Boolean?): NetworkResult<ApiResponse> {
        return makeSafeRequest { createService().updateLimits(body, id, enabled) }.let { realResult ->
            when (realResult) {
                is NetworkResult.Success -> {
                    try {
                        NetworkResult.Success(realResult.value)
                    } catch (e: Exception) {
                        val genericErrorCode = DaManagementErrorCodes.fromException(e).errorCode
                        val error = TraceableError(e, genericErrorCode = genericErrorCode)
                        NetworkResult.Failure(error.copy(errorCode = getUpdateLimitsErrorCode()))
                    }
                }

                is NetworkResult.Failure -> {
                    NetworkResult.Failure(realResult.error.copy(errorCode = getUpdateLimitsErrorCode()))
                }
            }
        }
    }

    private companion object {

        /**
         * A new client is built on every request, so a change to NetworkConfig.siteType or its
         * interceptor applies from the next call. The write, read and connect timeouts are all 30
         * seconds.
         */
        private fun createService(): LimitsDetailApi {
            val urls = P2.a()
            // The when has no else branch, so it must cover every SiteType; a new site type will
            // not compile until it is given a URL here.
            val baseUrl = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> urls.releaseUrl
                SiteType.OMEGA -> urls.omegaUrl
            }
            return RestClient.createBuilder(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .setWriteTimeout(30L, TimeUnit.SECONDS)
                .setReadTimeout(30L, TimeUnit.SECONDS)
                .addConnectTimeout(30L, TimeUnit.SECONDS)
                .apply {
                    NetworkConfig.interceptor?.let { interceptor -> addInterceptor(interceptor) }
                }.let { builder ->
                    // Local hosts are served with their own connection specs
                    if (baseUrl.contains("localhost") || baseUrl.contains("10.0.2.2")) {
                        // CLEARTEXT is passed beside MODERN_TLS so that a plain-http server on the
                        // host machine can be called, such as one the Android emulator reaches at
                        // 10.0.2.2.
                        BannerRightImageUtils.createServiceWithSpecs(
                            arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                            builder,
                            LimitsDetailApi::class.java
                        )
                    } else {
                        builder.createService(LimitsDetailApi::class.java)
                    }
                }
        }

        /**
         * A null siteId, or any value other than the three listed, falls to else and yields
         * SITE_NOT_SUPPORTED.
         */
        fun getLimitsDetailErrorCode() = when (AuthenticationInstance.siteId) {
            "MLM" -> DaManagementErrorCodes.DETAIL_LIMITS_MLM_OLD_PIX_SERVICE_ERROR
            "MCO" -> DaManagementErrorCodes.DETAIL_LIMITS_MCO_OLD_PIX_SERVICE_ERROR
            "MLB" -> DaManagementErrorCodes.DETAIL_LIMITS_MLB_OLD_PIX_SERVICE_ERROR
            else -> DaManagementErrorCodes.SITE_NOT_SUPPORTED
        }

        fun getUpdateLimitsErrorCode() = when (AuthenticationInstance.siteId) {
            "MLM" -> DaManagementErrorCodes.UPDATE_DETAIL_LIMITS_MLM_OLD_PIX_SERVICE_ERROR
            "MCO" -> DaManagementErrorCodes.UPDATE_DETAIL_LIMITS_MCO_OLD_PIX_SERVICE_ERROR
            "MLB" -> DaManagementErrorCodes.UPDATE_DETAIL_LIMITS_MLB_OLD_PIX_SERVICE_ERROR
            else -> DaManagementErrorCodes.SITE_NOT_SUPPORTED
        }
    }
}
