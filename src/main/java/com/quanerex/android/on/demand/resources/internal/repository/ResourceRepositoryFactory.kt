/*
 * Builds the backend repository of on-demand resources as a service of the shared REST client,
 * with bodies converted by Gson.
 */
package com.quanerex.android.on.demand.resources.internal.repository

import com.quanerex.android.on.demand.resources.core.repository.ResourceRepository
import com.quanerex.android.restclient.RestClient
import retrofit2.converter.gson.GsonConverterFactory

/** Builds the backend [ResourceRepository] of on-demand resources. */
object ResourceRepositoryFactory {

    /**
     * The base address given to the client builder for every call the repository makes.
     */
    private const val BASE_URL = "https://api.marketplace.example/on-demand-resources/"

    /**
     * Lets Java callers write ResourceRepositoryFactory.create() without going through INSTANCE.
     */
    @JvmStatic
    fun create(): ResourceRepository =
        RestClient.createBuilder(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .createService(ResourceRepository::class.java)
}
