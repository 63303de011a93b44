package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.network.TransferHubUrls
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.BankAccountResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormRequestBody
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse
import java.util.concurrent.TimeUnit
import okhttp3.l
import retrofit2.Response
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.f
import retrofit2.http.o
import retrofit2.http.t

interface ClabeFormApi {

    /**
     * Returns the Response wrapper, so callers can read the HTTP status and headers as well as the
     * body.
     */
    @f("mobile/transfer/form")
    @Authenticated
    suspend fun fetchForm(
        @t("is_online_user") isOnlineUser: Boolean?,
        @t("number") accountNumber: String?,
        @t("bank_id") bankId: String?
    ): Response<ApiResponse<FormResponse>>

    /**
     * Returns the body directly, so Retrofit raises a non-success reply as an exception from the
     * suspend call.
     */
    @o("mobile/transfer/form")
    @Authenticated
    suspend fun submitForm(
        @t("is_online_user") isOnlineUser: Boolean?,
        @retrofit2.http.a requestBody: FormRequestBody
    ): ApiResponse<Unit>

    @f("mobile/transfer/validate_bank")
    @Authenticated
    suspend fun validateBank(
        @t("number") accountNumber: String,
        @t("token") token: String?
    ): ApiResponse<BankAccountResponse>

    companion object {
        fun create(): ClabeFormApi {
            val urlPair = TransferHubUrls.forCurrentSite()
            // This when has no else branch, so adding a SiteType value stops compilation until it
            // is handled here.
            val baseUrl = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> urlPair.releaseUrl
                SiteType.OMEGA -> urlPair.omegaUrl
            }

            val builder = RestClient.createBuilder(baseUrl)
            // Gson maps request and response bodies to and from the entity classes.
            builder.addConverterFactory(GsonConverterFactory.create())

            // The same 30 seconds goes to the write timeout, the read timeout and
            // SharedHelpers.configureTimeout.
            val timeoutSeconds = 30L
            builder.setWriteTimeout(timeoutSeconds, TimeUnit.SECONDS)
            builder.setReadTimeout(timeoutSeconds, TimeUnit.SECONDS)
            SharedHelpers.configureTimeout(builder, timeoutSeconds, TimeUnit.SECONDS)

            // A localhost base URL builds the service through
            // BannerRightImageUtils.withInterceptors with l.h and l.f. Any other URL uses the
            // plain builder.
            return if (baseUrl.contains("localhost")) {
                BannerRightImageUtils.withInterceptors(
                    arrayOf(l.h, l.f),
                    builder,
                    ClabeFormApi::class.java
                )
            } else {
                builder.createService(ClabeFormApi::class.java)
            }
        }
    }
}
