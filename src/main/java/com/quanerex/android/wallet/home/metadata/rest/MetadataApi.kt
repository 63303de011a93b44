/*
 * Declares the authenticated POST of a MetadataRequest body to the home/metadata endpoint,
 * suspending until the response arrives.
 */
package com.quanerex.android.wallet.home.metadata.rest

import com.quanerex.android.authentication.annotation.Authenticated

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface MetadataApi {

    @Authenticated
    @POST(value = "home/metadata")
    suspend fun postMetadata(@Body request: MetadataRequest): Response<Unit>
}
