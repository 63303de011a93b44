package com.quanerex.android.reseller.seller.data.repository.remote

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.reseller.seller.data.dtos.ResolveResponse
import com.quanerex.android.restclient.model.RestClientResult
import retrofit2.http.a
import retrofit2.http.o

/**
 * Targets the relative path generic_qr/associate. Both the params map and the result may be null.
 */
interface ResolveApi {
    @Authenticated
    @o("generic_qr/associate")
    suspend fun associate(@a params: HashMap<String, Any>?): RestClientResult<ResolveResponse>?
}
