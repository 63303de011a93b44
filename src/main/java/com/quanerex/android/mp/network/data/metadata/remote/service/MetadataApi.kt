/*
 * Declares the authenticated POST to home/metadata, which sends a MetadataRequestBody as the JSON
 * body and returns nothing.
 */
package com.quanerex.android.mp.network.data.metadata.remote.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.mp.network.data.metadata.remote.model.MetadataRequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface MetadataApi {

    @Authenticated
    @POST("home/metadata")
    suspend fun postMetadata(@Body metadataRequestBody: MetadataRequestBody)
}
