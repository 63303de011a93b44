/*
 * Declares the suspend Retrofit endpoints for the transfer amount flow, resolved against the base
 * URL chosen in AmountServiceProvider. The two calculator calls return TransferAmountData, while
 * the confirm and checkout calls post a TransferAmountBody and return TransferAmountResponse. Each
 * must be called from a coroutine.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.transferhub.amount.model.domain.TransferAmountData
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferAmountBody
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferAmountResponse
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferMethodAccount
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TransferAmountService {
    /**
     * Posts the calculator query values plus a TransferMethodAccount body; Retrofit leaves any
     * nullable query parameter passed as null out of the URL.
     */
    @Authenticated
    @POST("mobile/transfer/calculator")
    suspend fun calculate(
        @Query("transfer_method") transferMethod: String,
        @Query("type") type: String,
        @Query("collector_identification_type") collectorIdType: String?,
        @Query("collector_identification_number") collectorIdNumber: String?,
        @Query("flow_id") flowId: String?,
        @Query("account") account: String?,
        @Query("is_online_user") isOnlineUser: Boolean?,
        @Query("template_id") templateId: String?,
        @Query("amount") amount: String?,
        @Body body: TransferMethodAccount
    ): ApiResponse<TransferAmountData>

    @Authenticated
    @POST("transfer/checkout")
    suspend fun checkout(
        @Body body: TransferAmountBody
    ): ApiResponse<TransferAmountResponse>

    /**
     * Sends the same body type as checkout but to the calculator confirm path, with an optional
     * is_online_user flag.
     */
    @Authenticated
    @POST("mobile/transfer/calculator/confirm")
    suspend fun confirmAmount(
        @Query("is_online_user") isOnlineUser: Boolean?,
        @Body body: TransferAmountBody
    ): ApiResponse<TransferAmountResponse>

    /**
     * Unlike calculate, this GET sends no body or amount but adds the bank_id and real_flow_id
     * query parameters.
     */
    @Authenticated
    @GET("mobile/transfer/calculator")
    suspend fun fetchCalculation(
        @Query("transfer_method") transferMethod: String,
        @Query("type") type: String,
        @Query("collector_identification_type") collectorIdType: String?,
        @Query("collector_identification_number") collectorIdNumber: String?,
        @Query("flow_id") flowId: String?,
        @Query("account") account: String?,
        @Query("is_online_user") isOnlineUser: Boolean?,
        @Query("bank_id") bankId: String?,
        @Query("real_flow_id") realFlowId: String?,
        @Query("template_id") templateId: String?
    ): ApiResponse<TransferAmountData>
}
