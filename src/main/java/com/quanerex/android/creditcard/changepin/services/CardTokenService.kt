/*
 * Declares the authenticated Retrofit POST to v1/card_tokens that CardsTokenRepository calls,
 * sending the PIN model as the body and returning a response that may be null.
 */
package com.quanerex.android.creditcard.changepin.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.creditcard.changepin.events.models.CardsTokenModel
import com.quanerex.android.creditcard.changepin.events.models.PinCardsTokenModel
import retrofit2.http.Body
import retrofit2.http.POST

interface CardTokenService {

    @Authenticated
    @POST("v1/card_tokens")
    suspend fun createCardToken(@Body pin: PinCardsTokenModel): CardsTokenModel?
}
