/*
 * Declares Retrofit endpoints for the dynamic calculator's amount step. Both calls suspend and
 * return the raw Response, so callers must check HTTP success before reading the ApiResponse
 * envelope.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.data

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface TransferAmountApi {
    @Authenticated
    @POST(value = "mobile/transfer/amount")
    suspend fun postAmount(
        @Body transferAmountRequestBody: TransferAmountRequestBody
    ): Response<ApiResponse<TransferAmountResponse>>

    /**
     * ConfirmAmountBody adds amount and money advance to the method, type and account fields sent
     * by postAmount.
     */
    @Authenticated
    @POST(value = "mobile/transfer/amount/confirm")
    suspend fun postConfirmAmount(
        @Body confirmAmountBody: ConfirmAmountBody
    ): Response<ApiResponse<ConfirmAmountResponse>>

    /**
     * The empty companion gives extension functions a receiver, as TransferAmountApi.Companion.
     */
    @Suppress("UndocumentedPublicClass")
    companion object {
    }
}
