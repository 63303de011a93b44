/*
 * Resolves a scanned QR code for a session by calling the resolve API, unwrapping the reply
 * through ErrorUtils and returning it as a StoreResponse.
 */
package com.quanerex.android.instore.framework.datasource.remote.resolver

import com.quanerex.android.instore.core.utils.ErrorUtils
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.framework.datasource.api.QrResolveApi
import com.quanerex.android.instore.framework.mapper.ResponseMapper

internal class QRResolverRemoteDataSourceAdapter(
    private val resolveApi: QrResolveApi,
    private val mapper: ResponseMapper
) : RemoteResolver {
    /**
     * Passes true as the last API argument on every call; a null unwrapped body becomes an
     * IllegalArgumentException, and a body of another type fails the cast.
     */
    suspend fun resolve(
        sessionId: String,
        qr: String,
        resolveParams: Map<String, String?>,
        screenFlow: String?
    ): StoreResponse =
        resolveApi.resolveQr(sessionId, qr, resolveParams, screenFlow, true)
            .run { ErrorUtils.unwrapResponse(this) as StoreResponse? ?: throw IllegalArgumentException("response body is null") }
}
