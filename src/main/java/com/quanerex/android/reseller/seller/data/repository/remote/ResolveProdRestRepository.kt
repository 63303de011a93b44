/*
 * Sends a QR code to the associate endpoint on an injected dispatcher, which defaults to
 * Dispatchers.IO, and returns the API result unchanged.
 */
package com.quanerex.android.reseller.seller.data.repository.remote

import com.quanerex.android.reseller.seller.data.dtos.ResolveResponse
import com.quanerex.android.restclient.model.RestClientResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResolveProdRestRepository(
    private val resolveApi: ResolveApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : RemoteSellerSource {
    override suspend fun resolveQr(code: String, params: HashMap<String, Any>?): RestClientResult<ResolveResponse>? {
        // Puts the code under the "code" key in the caller's own map; if the map is null, nothing
        // is stored and null is passed on.
        params?.put("code", code)
        return withContext(dispatcher) { resolveApi.associate(params) }
    }

    companion object {
    }
}
