/*
 * Declares two authenticated Retrofit GET calls that both return a ListConfigurationResponse: the
 * listing call takes a density query value, and the card-hub call takes no parameters.
 */
package com.mercadopago.android.cardslist.list.core.infrastructure.api;

import com.quanerex.android.authentication.annotations.AuthRequired;
import com.mercadopago.android.cardslist.list.core.infrastructure.api.model.ListConfigurationResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ListServiceApi {

    @AuthRequired
    @GET("cards/wrapper/listing")
    Call<ListConfigurationResponse> getConfigurations(@Query("density") String density);

    @AuthRequired
    @GET("cards/wrapper/hybrid/mlb/card-hub")
    Call<ListConfigurationResponse> getHubConfigurations();
}
