/*
 * Declares the authenticated Retrofit endpoints for card detail. A GET sends the card id as the
 * card_id query parameter, and a DELETE sends it in the path of the external-cards resource.
 */
package com.mercadopago.android.cardslist.detail.core.infrastructure.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.cardslist.detail.core.infrastructure.representation.CardDetailRepresentation
import com.mercadopago.android.cardslist.detail.core.infrastructure.representation.DeleteActionResponseRepresentation
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CardDetailServiceApi {

    @GET("cards/wrapper/detail")
    @Authenticated
    suspend fun fetchCardDetail(@Query("card_id") cardId: String): CardDetailRepresentation

    @DELETE("cards/wrapper/detail/external-cards/{cardId}")
    @Authenticated
    suspend fun deleteExternalCard(@Path("cardId") cardId: String): DeleteActionResponseRepresentation
}
