/*
 * Posts a PIN model to the card token endpoint through CardTokenService and wraps the outcome in
 * Result2, so callers branch on Success or Failure.
 */
package com.quanerex.android.creditcard.changepin.repository

import com.quanerex.android.creditcard.changepin.events.models.PinCardsTokenModel
import com.quanerex.android.creditcard.changepin.services.CardTokenService
import com.quanerex.android.creditcard.changepin.utils.Result2
import com.quanerex.android.credits.floxclient.models.Url
import com.quanerex.android.restclient.RestClient
import retrofit2.HttpException

class CardsTokenRepository(
    private val cardTokenService: CardTokenService = RestClient.createBuilder(Url.MP_PROD.toString())
        .createService(CardTokenService::class.java)
) {
    suspend fun savePin(model: PinCardsTokenModel): Result2 =
        try {
            // Success may hold null, since the service declares a nullable response.
            Result2.Success(cardTokenService.createCardToken(model))
        } catch (e: HttpException) {
            // Only HttpException becomes Failure; any other exception from the call still
            // propagates to the caller.
            Result2.Failure(
                e
            )
        }
}
