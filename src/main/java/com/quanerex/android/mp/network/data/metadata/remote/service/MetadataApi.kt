package com.quanerex.android.mp.network.data.metadata.remote.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.mp.network.data.metadata.remote.model.MetadataRequestBody
import retrofit2.http.a
import retrofit2.http.o

interface MetadataApi {

    /**
     * Declared with no return value, so callers learn only whether the call completed or threw.
     */
    @Authenticated
    @o("home/metadata")
    suspend fun postMetadata(@a metadataRequestBody: MetadataRequestBody)
}
