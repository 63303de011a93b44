/*
 * Declares the authenticated Retrofit endpoints that fetch card data for the card form. Card data
 * can be fetched from a card info body or from a BIN, with the caller choosing the environment
 * segment of the path. Card details and card-form initialization use a fixed path. getCardDetail
 * and getCardInit post different bodies to the same URL with a fixed production scope header. They
 * differ only in call identifier and in response type, RegisterCard versus CardConfiguration.
 */
package com.quanerex.android.cardform.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cardform.data.model.body.CardConfigurationRequestBody
import com.quanerex.android.cardform.data.model.body.CardDetailRequestBody
import com.quanerex.android.cardform.data.model.body.CardInfoDto
import com.quanerex.android.cardform.data.model.response.CardConfiguration
import com.quanerex.android.cardform.data.model.response.RegisterCard
import com.quanerex.android.ccapcommons.annotation.ApiCallIdentifier
import com.quanerex.android.restclient.annotation.Format
import com.quanerex.android.restclient.annotation.ResponseFormat

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CardDataApi {

    /**
     * The environment argument fills the first path segment; for example, "production" gives
     * /production/px_mobile/v1/card/marketplace.
     */
    @Authenticated
    @ApiCallIdentifier("get_card_data")
    @Format(format = ResponseFormat.CUSTOM)
    @POST("/{environment}/px_mobile/v1/card/marketplace")
    suspend fun getCardData(
        @Path("environment") environment: String,
        @Body cardInfo: CardInfoDto,
        @Query("card_design_version") cardDesignVersion: String
    ): Response<RegisterCard>

    /**
     * When excludedPayment is null, Retrofit leaves excluded_payment_types out of the query.
     * useOdr is sent as the odr value true or false.
     */
    @Authenticated
    @ApiCallIdentifier("get_card_data")
    @Format(format = ResponseFormat.CUSTOM)
    @GET("/{environment}/px_mobile/v1/card")
    suspend fun getCardDataByBin(
        @Path("environment") environment: String,
        @Query("bin") binNumber: String,
        @Query("site_id") siteId: String,
        @Query("excluded_payment_types") excludedPayment: String?,
        @Query("odr") useOdr: Boolean,
        @Query("card_design_version") cardDesignVersion: String
    ): Response<RegisterCard>

    /**
     * The scope header is fixed in the annotation here, unlike the association and scan endpoints,
     * which take it as a parameter.
     */
    @Authenticated
    @ApiCallIdentifier("get_card_detail")
    @Format(format = ResponseFormat.CUSTOM)
    @Headers("x-scope: production")
    @POST("/ccap/card-form/v1/card-details")
    suspend fun getCardDetail(
        @Body cardDetailBody: CardDetailRequestBody,
        @Query("checkout_session_id") checkoutSessionId: String?
    ): Response<RegisterCard>

    @Authenticated
    @ApiCallIdentifier("get_card_init")
    @Format(format = ResponseFormat.CUSTOM)
    @Headers("x-scope: production")
    @POST("/ccap/card-form/v1/card-details")
    suspend fun getCardInit(
        @Body cardConfigurationBody: CardConfigurationRequestBody,
        @Query("checkout_session_id") checkoutSessionId: String?
    ): Response<CardConfiguration>
}
