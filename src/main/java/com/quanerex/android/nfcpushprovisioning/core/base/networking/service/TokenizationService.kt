/*
 * Declares one authenticated GET to tokenization/data that sends the wallet as a query parameter
 * and the scope as an x-lab-scope header, returning the parsed CardData.
 */
package com.quanerex.android.nfcpushprovisioning.core.base.networking.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.nfcpushprovisioning.core.base.model.CardData
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface TokenizationService {

    @GET("tokenization/data")
    @Authenticated
    suspend fun getCardData(
        @Query("wallet") externalPaymentApp: String,
        @Header("x-lab-scope") scope: String
    ): CardData
}
