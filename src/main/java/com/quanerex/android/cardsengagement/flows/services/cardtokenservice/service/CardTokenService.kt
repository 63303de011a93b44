/*
 * Retrofit interface that posts a security code to the card-token endpoint and decodes the reply
 * into CardTokenDTO.
 */
package com.quanerex.android.cardsengagement.flows.services.cardtokenservice.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cardsengagement.flows.services.cardtokenservice.model.cardtoken.CardTokenDTO
import com.quanerex.android.cardsengagement.flows.services.cardtokenservice.model.cardtoken.PinCardTokenBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface CardTokenService {

    /**
     * Because this is a suspend function that returns the body type, a non-2xx reply makes
     * Retrofit throw HttpException, which CardTokenRepository turns into an HttpError.
     */
    @Headers("Content-Type: application/json")
    @Authenticated
    @POST("v1/card_tokens")
    suspend fun createCardToken(
        @Body pinCardTokenBody: PinCardTokenBody
    ) : CardTokenDTO
}
