/*
 * Declares the POST call to the generic QR associate endpoint, which sends an optional map as the
 * request body.
 */
package com.quanerex.android.reseller.seller.data.repository.remote

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.reseller.seller.data.dtos.ResolveResponse
import com.quanerex.android.restclient.model.RestClientResult
import retrofit2.http.Body
import retrofit2.http.POST

interface ResolveApi {
    @Authenticated
    @POST("generic_qr/associate")
    suspend fun associate(@Body params: HashMap<String, Any>?): RestClientResult<ResolveResponse>?
}
