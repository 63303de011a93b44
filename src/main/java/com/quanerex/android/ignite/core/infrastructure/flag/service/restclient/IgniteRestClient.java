/*
 * Retrofit declaration of the authenticated GET on the ignite path, offered in two return shapes.
 */
package com.quanerex.android.ignite.core.infrastructure.flag.service.restclient;

import com.quanerex.android.authentication.annotation.Authenticated;
import com.quanerex.android.ignite.core.infrastructure.flag.service.representation.FlagRepresentation;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;

@Deprecated
public interface IgniteRestClient {

    @Authenticated(promptLogin = false)
    @GET("ignite")
    Single<List<FlagRepresentation>> getConfigs();

    /**
     * Wrapping the list in Response exposes the status code and raw response that
     * FeatureFlagsLoader needs for its cache check.
     */
    @Authenticated(promptLogin = false)
    @GET("ignite")
    Single<Response<List<FlagRepresentation>>> getResponseConfigs();
}
