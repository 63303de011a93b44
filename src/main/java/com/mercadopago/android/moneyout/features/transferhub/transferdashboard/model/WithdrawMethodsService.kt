package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import retrofit2.http.f
import retrofit2.http.t

interface WithdrawMethodsService {
    /**
     * flowId is nullable and is sent under the flow_id key.
     */
    @Authenticated
    @f("mobile/transfer_hub/withdraw_methods")
    suspend fun getWithdrawMethods(
        @t("flow_id") flowId: String?
    ): ApiResponse<TransferMethodsResponse>
}
