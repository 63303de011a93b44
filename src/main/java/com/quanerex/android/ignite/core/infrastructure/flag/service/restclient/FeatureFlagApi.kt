package com.quanerex.android.ignite.core.infrastructure.flag.service.restclient

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.ignite.core.infrastructure.flag.service.representation.FlagRepresentation
import com.quanerex.android.restclient.model.RestClientResult
import retrofit2.Response
import retrofit2.http.GET

/**
 * Interface of the Rest Client used to retrieve the collection of flags.
 */
internal interface FeatureFlagApi {

    /**
     * @return the feature flag collection.
     */
    @GET("ignite")
    @Authenticated(promptLogin = false)
    suspend fun fetchFeatureFlags(): Response<List<FlagRepresentation>>?

    @GET("ignite")
    @Authenticated(promptLogin = false)
    suspend fun getFeatureFlags(): RestClientResult<List<FlagRepresentation>>
}
