/*
 * Declares the authenticated Retrofit POST to definition that fetches a transfer-init component
 * definition. It sends a String body built by the caller and an optional map of extra headers.
 */
package com.quanerex.android.transfers_components.core.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.transfers_components.commons.network.ApiResponse
import com.quanerex.android.transfers_components.core.model.TransferInitComponentResponse
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

internal interface TransferInitApi {

    /**
     * JvmSuppressWildcards keeps wildcard types out of the header map's Java signature, which
     * Retrofit needs in order to handle the HeaderMap parameter.
     */
    @Authenticated
    @POST("definition")
    @JvmSuppressWildcards
    suspend fun fetchTransferInitDefinition(
        @HeaderMap headers: Map<String, Any?>?,
        @Body data: String,
    ): Response<ApiResponse<TransferInitComponentResponse>>
}
