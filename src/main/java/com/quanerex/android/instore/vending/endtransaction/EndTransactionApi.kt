/*
 * Declares the authenticated Retrofit POST that ends a vending transaction, sending three
 * identifiers as headers and the vending data as the body.
 */
package com.quanerex.android.instore.vending.endtransaction

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.instore.dtos.vending.EndTransactionResponse
import com.quanerex.android.instore.dtos.vending.VendingData
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface EndTransactionApi {

    /**
     * Because this suspends and returns the body type directly, network or HTTP errors arrive as
     * thrown exceptions rather than as a wrapped response.
     */
    @Authenticated
    @POST("instore/vending/v2/end_transaction")
    suspend fun endTransaction(
        @Header("X-Meli-Session-Id")
        sessionId: String?,
        @Header("X-Tracking-Id")
        screenId: String?,
        @Header("X-InStore-Session-Id")
        inStoreSessionId: String?,
        @Body
        endTransactionRequest: VendingData?
    ): EndTransactionResponse
}
