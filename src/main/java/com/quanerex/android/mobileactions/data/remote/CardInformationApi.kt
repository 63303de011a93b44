/*
 * Declares one Retrofit call that posts a CardInfoRequestBody and returns the raw Response, which
 * CardInformationRepositoryImpl resolves into a CardInfoResponse.
 */
package com.quanerex.android.mobileactions.data.remote

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.ccapcommons.annotation.ApiCallIdentifier
import com.quanerex.android.mobileactions.data.model.CardInfoRequestBody
import com.quanerex.android.mobileactions.data.model.CardInfoResponse
import com.quanerex.android.restclient.annotation.Format
import com.quanerex.android.restclient.annotation.ResponseFormat
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CardInformationApi {
    /**
     * Header values are sent exactly as passed; the shown repository passes the flow type's string
     * and a fixed production scope.
     */
    @Format(format = ResponseFormat.CUSTOM)
    @ApiCallIdentifier(value = "card_information")
    @Authenticated
    @POST("/ccap/card-form/v1/card-info-handle")
    suspend fun getCardInfo(
        @Body requestBody: CardInfoRequestBody,
        @Header("x-product-id") productId: String,
        @Header("x-flow-id") flowId: String,
        @Header("x-flow-type") flowType: String,
        @Header("x-scope") scope: String
    ): Response<CardInfoResponse>
}
