/*
 * Retrofit interface whose single call sends a GET to the relative path init with flow and id
 * query parameters and yields a ConfigurationResponse; it carries @AuthRequired.
 */
package com.mercadopago.android.useronboarding.core.infrastructure.configuration.api;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.mercadopago.android.useronboarding.core.infrastructure.configuration.api.model.ConfigurationResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ConfigurationsServiceApi
{
    /**
     * Retrofit leaves out a query parameter whose value is null, so a null flow or id is simply
     * missing from the URL.
     */
    @AuthRequired
    @GET("init")
    Call<ConfigurationResponse> getConfigurations(@Query("flow") final String flow,
                                                        @Query("id") String applicationId);
}
