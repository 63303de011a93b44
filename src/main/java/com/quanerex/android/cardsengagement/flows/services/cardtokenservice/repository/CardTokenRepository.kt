/*
 * Submits a card security code through the card token service and converts the outcome, success or
 * thrown failure, into an ApiResult.
 */
package com.quanerex.android.cardsengagement.flows.services.cardtokenservice.repository

import com.quanerex.android.cardsengagement.core.network.ApiResult
import com.quanerex.android.cardsengagement.flows.services.cardtokenservice.model.cardtoken.CardTokenDTO
import com.quanerex.android.cardsengagement.flows.services.cardtokenservice.model.cardtoken.PinCardTokenBody
import com.quanerex.android.cardsengagement.flows.services.cardtokenservice.service.CardTokenService
import retrofit2.HttpException

class CardTokenRepository internal constructor(
    private val service: CardTokenService,
) {
    /**
     * Returns Success with the created token, or an error result instead of throwing.
     */
    suspend fun savePin(securityCode: String) : ApiResult<CardTokenDTO>{
        return try{
            ApiResult.Success(
                service.createCardToken(
                    PinCardTokenBody(securityCode)
                )
            )
        }
        catch (exception:HttpException){
            // Carries a new Throwable with a fixed message, not the caught exception.
            ApiResult.ApiError.Http(Throwable("Unknown Error"))
        }
        catch (exception:Throwable){
            // Reached only after the HttpException branch, so it receives every other failure.
            ApiResult.ApiError.Network(exception)
        }
    }
}
