package com.quanerex.android.wallet.home.metadata.rest

import com.quanerex.android.authentication.annotation.Authenticated

import retrofit2.Response
import retrofit2.http.a
import retrofit2.http.o

internal interface MetadataApi {

    /**
     * Returning Response<Unit> means HTTP error statuses come back as a value rather than being
     * thrown.
     */
    @Authenticated
    @o(value = "home/metadata")
    suspend fun postMetadata(@a request: MetadataRequest): Response<Unit>
}
