/*
 * Declares one suspending Retrofit call that posts a card-holder authentication body and sends the
 * card token as a query parameter, for example ?card_token=abc.
 */
package com.mercadopago.android.px.internal.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.px.internal.core.ApiCall
import com.mercadopago.android.px.internal.core.ApiCallType
import com.mercadopago.android.px.model.internal.CardHolderAuthenticatorBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

private const val ENVIRONMENT = "production"
private const val API_VERSION = "v1"

internal interface CardHolderAuthenticatorService {

    @POST("$ENVIRONMENT/px_mobile/authentication/$API_VERSION/card_holder")
    @ApiCallType(ApiCall.CARD_HOLDER)
    @Authenticated()
    suspend fun authenticate(@Query("card_token") cardTokenId: String,
                             @Body body: CardHolderAuthenticatorBody): Any
}
