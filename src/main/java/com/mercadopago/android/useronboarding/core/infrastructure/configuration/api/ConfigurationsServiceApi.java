package com.mercadopago.android.useronboarding.core.infrastructure.configuration.api;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.mercadopago.android.useronboarding.core.infrastructure.configuration.api.model.ConfigurationResponse;

import retrofit2.Call;
import retrofit2.b.f;
import retrofit2.b.t;

public interface ConfigurationsServiceApi
{
    /**
     * Authenticated request to the init endpoint. The applicationId argument goes out under the
     * name id.
     */
    @AuthRequired
    @f(a = "init")
    Call<ConfigurationResponse> getConfigurations(@t(a = "flow") final String flow,
                                                        @t(a = "id") String applicationId);
}
