/*
 * Declares authenticated Retrofit calls for a single card's detail: a GET that sends the id as the
 * card_id query parameter, and a DELETE that puts the card id into the external-cards path.
 */
package com.mercadopago.android.cardslist.detail.core.infrastructure.services;

import com.quanerex.android.authentication.annotations.AuthRequired;
import com.mercadopago.android.cardslist.detail.core.infrastructure.model.CardDetailResponse;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CardDetailServiceApi {

    @AuthRequired
    @GET("cards/wrapper/detail")
    Call<CardDetailResponse> getCardDetail(@Query("card_id") String id);

    @AuthRequired
    @DELETE("cards/wrapper/detail/external-cards/{cardId}")
    Call<Object> deleteCard(@Path("cardId") String cardId);

}
