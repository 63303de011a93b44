/*
 * Retrofit endpoint for the money-in screen configuration. siteId fills the path and minAmount
 * becomes a query parameter, so ("ABC", "100") requests v3/ABC/getCheckoutConfig?minAmount=100.
 * Retrofit omits a null minAmount.
 */
package com.mercadopago.android.moneyin.core.infrastructure.api.screens;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.ConfigurationFlow;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MoneyInConfigurationsService {

    @AuthRequired
    @GET("v3/{siteId}/getCheckoutConfig")
    Call<ConfigurationFlow> getConfiguration(@Path("siteId") String siteId, @Query("minAmount") String minAmount);
}
