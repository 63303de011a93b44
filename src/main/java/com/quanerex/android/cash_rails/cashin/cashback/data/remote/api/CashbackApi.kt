/*
 * Retrofit contract for the cashback cash-in screen: one call loads landing content for a product
 * key, and two calls with no parameters check cash-in and transaction-start state. Each function
 * suspends until the response body is parsed into its model.
 */
package com.quanerex.android.cash_rails.cashin.cashback.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cash_rails.cashin.cashback.data.remote.model.getcashback.CashbackApiModel
import com.quanerex.android.cash_rails.cashin.cashback.data.remote.model.polling.CheckCashinResponseApiModel
import com.quanerex.android.cash_rails.cashin.cashback.data.remote.model.polling.CheckInitTransactionResponseApiModel
import retrofit2.http.GET
import retrofit2.http.Query

internal interface CashbackApi {

    /**
     * The path is relative to the Retrofit base URL, and productKey is appended as a query
     * parameter, for example landing?product_key=abc.
     */
    @GET("landing")
    @Authenticated
    suspend fun fetchLanding(@Query("product_key") productKey: String): CashbackApiModel

    @GET("check-cashin")
    @Authenticated
    suspend fun fetchCheckCashin(): CheckCashinResponseApiModel

    @GET("check-init-transaction")
    @Authenticated
    suspend fun fetchCheckInitTransaction(): CheckInitTransactionResponseApiModel
}
