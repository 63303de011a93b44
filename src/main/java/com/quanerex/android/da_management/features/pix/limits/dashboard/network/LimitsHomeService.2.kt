/*
 * Calls three limits endpoints (dashboard, reading periods, updating periods) and returns each
 * outcome as a NetworkResult. Each public method builds a fresh LimitsHomeApi through
 * createService and runs the call inside makeSafeRequest. It then passes a success on with its
 * value, while a failure keeps its error but has serviceErrorCode replaced by a code chosen from
 * AuthenticationInstance.siteId. The base URL follows NetworkConfig.siteType, and the optional
 * NetworkConfig.interceptor is attached to each client. No state is kept between calls, so the
 * methods can be called in any order.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.network

import com.google.android.gms.internal.mlkit_vision_common.P2
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.network.ApiResponse
import com.quanerex.android.da_management.network.NetworkResult
import com.quanerex.android.da_management.network.makeSafeRequest
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

internal class LimitsHomeService {

    companion object {
        // Site-specific error codes are resolved on every access.
        private val limitsDashboardErrorCode: DaManagementErrorCodes
            get() = when (AuthenticationInstance.siteId) {
                "MLM" -> DaManagementErrorCodes.LIMITS_DASHBOARD_MLM_OLD_PIX_SERVICE_ERROR
                "MLB" -> DaManagementErrorCodes.LIMITS_DASHBOARD_MLB_OLD_PIX_SERVICE_ERROR
                "MCO" -> DaManagementErrorCodes.LIMITS_DASHBOARD_MCO_OLD_PIX_SERVICE_ERROR
                else -> DaManagementErrorCodes.SITE_NOT_SUPPORTED
            }

        /**
         * A new client is built on every request, so changes to NetworkConfig.siteType or
         * NetworkConfig.interceptor take effect on the next call.
         */
        private fun createService(): LimitsHomeApi {
            val urls = P2.a()
            // The when covers RELEASE and OMEGA with no else, so adding a constant to SiteType
            // stops this compiling until a URL is chosen for it.
            val limitsHomeUrl = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> urls.releaseUrl
                SiteType.OMEGA -> urls.omegaUrl
            }

            // Responses are parsed with Gson, and write, read and connect each give up after 30
            // seconds.
            val restClientBuilderWithStockInterceptors: RestClient.Builder =
                RestClient.createBuilder(limitsHomeUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .setWriteTimeout(30, TimeUnit.SECONDS)
                    .setReadTimeout(30, TimeUnit.SECONDS)
                    .addConnectTimeout(30, TimeUnit.SECONDS)

            // The interceptor must be added before either createService call below, since both
            // build from this same builder; a null interceptor leaves the builder unchanged.
            NetworkConfig.interceptor?.let {
                restClientBuilderWithStockInterceptors.addInterceptor(it)
            }

            // Local development hosts are built through a helper with extra okhttp settings.
            return if (limitsHomeUrl.contains("localhost") || limitsHomeUrl.contains("10.0.2.2")) {
                // When the URL contains either host string, the helper gets both MODERN_TLS and
                // CLEARTEXT connection specs, so plain http is accepted as well as TLS; any other
                // URL goes straight to the builder.
                BannerRightImageUtils.createService(
                    arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                    restClientBuilderWithStockInterceptors,
                    LimitsHomeApi::class.java
                )
            } else {
                restClientBuilderWithStockInterceptors.createService(LimitsHomeApi::class.java)
            }
        }

        /**
         * Read on each access like the dashboard code: siteId "MCO" gives
         * PERIODS_MCO_OLD_PIX_SERVICE_ERROR, and any value outside the three listed falls to
         * SITE_NOT_SUPPORTED.
         */
        private val periodsErrorCode: DaManagementErrorCodes
            get() = when (AuthenticationInstance.siteId) {
                "MLM" -> DaManagementErrorCodes.PERIODS_MLM_OLD_PIX_SERVICE_ERROR
                "MLB" -> DaManagementErrorCodes.PERIODS_MLB_OLD_PIX_SERVICE_ERROR
                "MCO" -> DaManagementErrorCodes.PERIODS_MCO_OLD_PIX_SERVICE_ERROR
                else -> DaManagementErrorCodes.SITE_NOT_SUPPORTED
            }

        /**
         * Same site mapping for the update call, so each endpoint's failures carry their own
         * service code.
         */
        private val updatePeriodsErrorCode: DaManagementErrorCodes
            get() = when (AuthenticationInstance.siteId) {
                "MLM" -> DaManagementErrorCodes.UPDATE_PERIODS_MLM_OLD_PIX_SERVICE_ERROR
                "MLB" -> DaManagementErrorCodes.UPDATE_PERIODS_MLB_OLD_PIX_SERVICE_ERROR
                "MCO" -> DaManagementErrorCodes.UPDATE_PERIODS_MCO_OLD_PIX_SERVICE_ERROR
                else -> DaManagementErrorCodes.SITE_NOT_SUPPORTED
            }
    }

    /**
     * sessionId is passed to the API unchanged; for example, a Failure while siteId is "MLB" comes
     * back with LIMITS_DASHBOARD_MLB_OLD_PIX_SERVICE_ERROR as its serviceErrorCode.
     */
    suspend fun getLimitsHome(sessionId: String): NetworkResult<ApiResponse> {
        val result = makeSafeRequest {
            val api = createService()
            val dashboardDetailedStatus = api.getLimitsHome(sessionId)
            dashboardDetailedStatus
        }

        return when (result) {
            is NetworkResult.Success -> {
                // If wrapping the value throws, the exception becomes a new TraceableError whose
                // errorCode comes from toGenericError and whose serviceErrorCode is the dashboard
                // code.
                try {
                    NetworkResult.Success(result.value)
                } catch (parseException: Exception) {
                    NetworkResult.Failure(
                        TraceableError(
                            cause = parseException,
                            errorCode = DaManagementErrorCodes.toGenericError(parseException).errorCode
                        ).copy(serviceErrorCode = limitsDashboardErrorCode)
                    )
                }
            }
            is NetworkResult.Failure -> {
                // copy keeps the cause and errorCode produced by makeSafeRequest and only replaces
                // serviceErrorCode.
                NetworkResult.Failure(result.error.copy(serviceErrorCode = limitsDashboardErrorCode))
            }
        }
    }

    /**
     * Result handling mirrors getLimitsHome, but failures are tagged with periodsErrorCode.
     */
    suspend fun getPeriods(): NetworkResult<ApiResponse> {
        val result: NetworkResult<ApiResponse> = makeSafeRequest {
            val api: LimitsHomeApi = createService()
            val apiResponse: ApiResponse = api.getPeriods()
            val serviceResponse = apiResponse
            serviceResponse
        }

        when (result) {
            is NetworkResult.Success -> {
                return try {
                    NetworkResult.Success(result.value)
                } catch (parseException: Exception) {
                    NetworkResult.Failure(
                        TraceableError(
                            cause = parseException,
                            errorCode = DaManagementErrorCodes.toGenericError(parseException).errorCode
                        ).copy(serviceErrorCode = periodsErrorCode)
                    )
                }
            }
            is NetworkResult.Failure -> {
                return NetworkResult.Failure(result.error.copy(serviceErrorCode = periodsErrorCode))
            }
        }
    }

    suspend fun updatePeriods(periodsDate: String): NetworkResult<ApiResponse> {
        val result: NetworkResult<ApiResponse> = makeSafeRequest {
            val api: LimitsHomeApi = createService()
            // The date string is sent as the named periods argument, and its format is not checked
            // here.
            val apiResponse: ApiResponse = api.updatePeriods(periods = periodsDate)
            val serviceResponse = apiResponse
            serviceResponse
        }

        when (result) {
            is NetworkResult.Success -> {
                return try {
                    NetworkResult.Success(result.value)
                } catch (parseException: Exception) {
                    NetworkResult.Failure(
                        TraceableError(
                            cause = parseException,
                            errorCode = DaManagementErrorCodes.toGenericError(parseException).errorCode
                        ).copy(serviceErrorCode = updatePeriodsErrorCode)
                    )
                }
            }
            is NetworkResult.Failure -> {
                // Failures keep their original error and gain updatePeriodsErrorCode, so callers
                // can tell an update failure from a getPeriods failure.
                return NetworkResult.Failure(result.error.copy(serviceErrorCode = updatePeriodsErrorCode))
            }
        }
    }
}
