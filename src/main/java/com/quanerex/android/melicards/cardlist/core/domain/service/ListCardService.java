/*
 * Retrofit endpoint that issues a GET to ml-wallet/cards, relative to the client's base URL, and
 * emits the parsed CardsResponse once as an RxJava Single.
 */
package com.quanerex.android.melicards.cardlist.core.domain.service;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.melicards.cardlist.core.infraestructure.repository.model.CardsResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface ListCardService {
    @GET(value = "ml-wallet/cards")
    @AuthRequired
    Single<CardsResponse> getCardList();
}
