/*
 * Fetches the CVU screen data for a flow id and turns it into a CvuDto. getCvuViewData builds a
 * new CvuService on each call, runs the request through makeSafeRequest, then either maps the
 * returned model or falls back to a DTO carrying only the redirect link. Every failure, whether
 * from the network or from handling the response, is reported with the MLA_CVU_SERVICE_ERROR code.
 * createService picks the base URL from the site type, sets 30-second timeouts, adds the optional
 * shared interceptor and builds the service.
 */
package com.quanerex.android.da_management.features.mla.cvu.network

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.features.mla.cvu.model.CVUModel
import com.quanerex.android.da_management.features.mla.cvu.model.CvuDto
import com.quanerex.android.da_management.features.mla.cvu.model.CvuMapper
import com.quanerex.android.da_management.network.ApiResponse
import com.quanerex.android.da_management.network.NetworkResult
import com.quanerex.android.da_management.network.makeSafeRequest
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.EnvironmentUrls
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class CvuRepository(private val cvuTranslator: CvuMapper) {

    /**
     * The result is always wrapped in NetworkResult. A success with a null model becomes
     * CvuDto(null, null, redirectLink), so callers can still redirect.
     */
    suspend fun getCvuViewData(flowId: String): NetworkResult<CvuDto> {
        val result = makeSafeRequest { createService().getCvuData(flowId) }
        return when (result) {
            is NetworkResult.Success -> {
                // An exception from the cast or from cvuTranslator becomes a Failure rather than
                // reaching the caller. Its errorCode comes from the generic error mapping, and its
                // code is fixed to MLA_CVU_SERVICE_ERROR.
                try {
                    val response = result.value as ApiResponse<CVUModel>
                    if (response.model != null) {
                        NetworkResult.Success(cvuTranslator.toCvuDto(response))
                    } else {
                        NetworkResult.Success(
                            CvuDto(null, null, response.redirectLink)
                        )
                    }
                } catch (e: Exception) {
                    val errorCode = DaManagementErrorCodes.toGenericError(e).errorCode
                    NetworkResult.Failure(
                        TraceableError(e, errorCode = errorCode)
                            .copy(code = DaManagementErrorCodes.MLA_CVU_SERVICE_ERROR)
                    )
                }
            }
            is NetworkResult.Failure -> {
                // The original error details are kept, and only code is overwritten. Callers
                // therefore see one code for this service, whatever the failure was.
                NetworkResult.Failure(
                    result.error.copy(
                        code = DaManagementErrorCodes.MLA_CVU_SERVICE_ERROR
                    )
                )
            }
        }
    }

    companion object {
        /**
         * No client is cached, so each call builds a new builder, interceptor chain and service.
         */
        fun createService(): CvuService {
            val urlMLA = EnvironmentUrls(
                releaseUrl = "https://api.service.example/ab-cvu-wrapper-mla/wrapper/",
                omegaUrl = "https://api.service.example/ab-cvu-wrapper-mla/omega/wrapper/"
            )
            // The when covers both SiteType values, so it needs no else branch.
            val baseUrl = when (NetworkConfig.getSiteType()) {
                SiteType.RELEASE -> {
                    urlMLA.releaseUrl
                }
                SiteType.OMEGA -> {
                    urlMLA.omegaUrl
                }
            }
            val client = RestClient.createBuilder(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .setWriteTimeout(30, TimeUnit.SECONDS)
                .setReadTimeout(30, TimeUnit.SECONDS)
                .addConnectTimeout(30, TimeUnit.SECONDS)

            // The interceptor is added only when NetworkConfig supplies one, and it must be added
            // before the service is created below.
            NetworkConfig.getInterceptor()?.let {
                client.addInterceptor(it)
            }

            // Local development hosts are built with explicit connection specs.
            return if (baseUrl.contains("localhost") || baseUrl.contains("10.0.2.2")) {
                BannerRightImageUtils.withInterceptors(arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT), client, CvuService::class.java)
            } else {
                client.createService(CvuService::class.java)
            }
        }
    }
}
