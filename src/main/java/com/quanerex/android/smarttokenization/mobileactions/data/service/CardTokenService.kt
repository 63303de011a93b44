package com.quanerex.android.smarttokenization.mobileactions.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.ccapcommons.annotation.ApiCallIdentifier
import com.quanerex.android.restclient.annotation.Format
import com.quanerex.android.restclient.annotation.ResponseFormat
import com.quanerex.android.smarttokenization.core.model.CardToken
import com.quanerex.android.smarttokenization.mobileactions.data.model.request.CardInfoBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Service for card token operations.
 */
interface CardTokenService {

    /**
     * Creates a card token with a public key.
     *
     * @param cardInfoBody Card token info
     * @param publicKey Public key for the request.
     * @return Response containing the created CardToken
     */
    @POST("/v1/card_tokens")
    @ApiCallIdentifier("create_card_token")
    @Format(format = ResponseFormat.CUSTOM)
    suspend fun createCardTokenWithPublicKey(@Body cardInfoBody: CardInfoBody, @Query("public_key") publicKey: String?): Response<CardToken>

    /**
     * Creates a card token.
     *
     * @param cardInfoBody Card token info
     * @return Response containing the created CardToken
     */
    @POST("/v1/card_tokens")
    @Authenticated
    @ApiCallIdentifier("create_card_token")
    @Format(format = ResponseFormat.CUSTOM)
    suspend fun createCardToken(@Body cardInfoBody: CardInfoBody): Response<CardToken>
}
