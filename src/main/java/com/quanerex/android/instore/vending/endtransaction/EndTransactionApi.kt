package com.quanerex.android.instore.vending.endtransaction

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.instore.dtos.vending.EndTransactionResponse
import com.quanerex.android.instore.dtos.vending.VendingData
import retrofit2.http.a
import retrofit2.http.i
import retrofit2.http.o

interface EndTransactionApi {

    /**
     * Every parameter is nullable, so a missing id or missing vending data is passed through as
     * null.
     */
    @Authenticated
    @o("instore/vending/v2/end_transaction")
    suspend fun endTransaction(
        @i("X-Meli-Session-Id")
        sessionId: String?,
        @i("X-Tracking-Id")
        screenId: String?,
        @i("X-InStore-Session-Id")
        inStoreSessionId: String?,
        @a
        endTransactionRequest: VendingData?
    ): EndTransactionResponse
}
