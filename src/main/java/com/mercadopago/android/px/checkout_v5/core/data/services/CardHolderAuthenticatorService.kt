/*
 * Declares a Retrofit POST endpoint that sends a card holder body with the card token as a query
 * parameter; because it suspends, it must be called from a coroutine.
 */
package com.mercadopago.android.px.checkout_v5.core.data.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.px.checkout_v5.core.data.model.CardHolderAuthenticatorBodyDM
import com.mercadopago.android.px.internal.core.ApiCall
import com.mercadopago.android.px.internal.core.ApiCallTag
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface CardHolderAuthenticatorService {

    /**
     * The return type is Any, so callers get no typed response shape from this signature.
     */
    @Authenticated
    @ApiCallTag(ApiCall.CARD_HOLDER)
    @POST("production/px_mobile/authentication/v1/card_holder")
    suspend fun postCardHolder(
        @Query("card_token") cardTokenId: String,
        @Body body: CardHolderAuthenticatorBodyDM
    ): Any
}
