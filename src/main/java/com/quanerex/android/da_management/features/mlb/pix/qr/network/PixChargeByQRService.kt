/*
 * Calls the four backend steps of a Pix QR charge flow: calculator, key creation,
 * review-and-confirm and congrats. Each suspend method builds a new PixChargeByQrApi through
 * createPixChargeApi, awaits its Retrofit call, and returns what Q.a gives back for that response
 * and a step-specific DaManagementErrorCodes value. The class keeps no state of its own. The site
 * type, interceptor and base URL are read from NetworkConfig on every call, so changes there apply
 * to the next request.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.network

import com.google.android.gms.internal.mlkit_vision_common.Q
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.features.mlb.pix.qr.network.model.PixChargeQrConfirmBody
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.EnvironmentUrls
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

class PixChargeByQRService {

    suspend fun getPixQR(flowId: String, from: String) =
        Q.a(
            createPixChargeApi().getCalculator(flowId, from),
            DaManagementErrorCodes.PIX_QR_CALCULATOR_ERROR_SERVICE
        )

    suspend fun postCreatePixKey(flowId: String, from: String) =
        Q.a(
            createPixChargeApi().postCreatePixKey(flowId, from),
            DaManagementErrorCodes.PIX_QR_CREATE_PIX_KEY_ERROR_SERVICE
        )

    /**
     * Confirm and congrats send the same PixChargeQrConfirmBody and differ only in endpoint and
     * error code.
     */
    suspend fun postPixQRConfirm(
        flowId: String,
        from: String,
        body: PixChargeQrConfirmBody
    ) =
        Q.a(
            createPixChargeApi().postReviewAndConfirm(flowId, from, body),
            DaManagementErrorCodes.PIX_QR_REVIEW_AND_CONFIRM_ERROR_SERVICE
        )
    suspend fun postPixQRCongrats(
        flowId: String,
        from: String,
        body: PixChargeQrConfirmBody
    ) =
        Q.a(
            createPixChargeApi().postCongrats(flowId, from, body),
            DaManagementErrorCodes.PIX_QR_CONGRATS_ERROR_SERVICE
        )

    companion object {
        private fun createPixChargeApi(): PixChargeByQrApi {
            val environmentUrls = EnvironmentUrls(
                "https://api.payments.example/daam-pix-charge-wrapper-mlb/",
                "https://api.payments.example/omega/daam-pix-charge-wrapper-mlb/"
            )

            // The when has no else branch, so a new SiteType value needs its own branch here
            // before this compiles.
            val baseURL = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> environmentUrls.releaseUrl
                SiteType.OMEGA -> environmentUrls.omegaUrl
            }

            // Write, read and connect timeouts are each 30 seconds, and an interceptor is added
            // only when NetworkConfig holds one.
            return RestClient.createBuilder(baseURL)
                .addConverterFactory(GsonConverterFactory.create())
                .setWriteTimeout(30L, TimeUnit.SECONDS)
                .setReadTimeout(30L, TimeUnit.SECONDS)
                .addConnectTimeout(30L, TimeUnit.SECONDS)
                .also { restClientBuilder ->
                    NetworkConfig.interceptor?.let { restClientBuilder.addInterceptor(it) }
                }
                .let { restClientBuilder ->
                    // Local development hosts get extra connection specs
                    if (!baseURL.contains("localhost") && !baseURL.contains("10.0.2.2")) {
                        restClientBuilder.create(PixChargeByQrApi::class.java)
                    } else {
                        BannerRightImageUtils.withInterceptors(
                            arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                            restClientBuilder,
                            PixChargeByQrApi::class.java
                        )
                    }
                }
        }
    }
}
