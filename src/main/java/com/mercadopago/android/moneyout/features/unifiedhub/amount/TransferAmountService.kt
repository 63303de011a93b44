package com.mercadopago.android.moneyout.features.unifiedhub.amount

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.transferhub.amount.model.domain.TransferAmountData
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferAmountBody
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferAmountResponse
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferMethodAccount
import retrofit2.http.a
import retrofit2.http.f
import retrofit2.http.o
import retrofit2.http.t

interface TransferAmountService {
    /**
     * Takes the same query fields as fetchCalculation, except bank and real flow ids, plus amount
     * and an account body.
     */
    @Authenticated
    @o("mobile/transfer/calculator")
    suspend fun calculate(
        @t("transfer_method") transferMethod: String,
        @t("type") type: String,
        @t("collector_identification_type") collectorIdType: String?,
        @t("collector_identification_number") collectorIdNumber: String?,
        @t("flow_id") flowId: String?,
        @t("account") account: String?,
        @t("is_online_user") isOnlineUser: Boolean?,
        @t("template_id") templateId: String?,
        @t("amount") amount: String?,
        @a body: TransferMethodAccount
    ): ApiResponse<TransferAmountData>

    @Authenticated
    @o("transfer/checkout")
    suspend fun checkout(
        @a body: TransferAmountBody
    ): ApiResponse<TransferAmountResponse>

    /**
     * Sends the same body type and returns the same response type as checkout, and also passes
     * isOnlineUser.
     */
    @Authenticated
    @o("mobile/transfer/calculator/confirm")
    suspend fun confirmAmount(
        @t("is_online_user") isOnlineUser: Boolean?,
        @a body: TransferAmountBody
    ): ApiResponse<TransferAmountResponse>

    /**
     * Unlike calculate, this takes no body, so the transfer details travel only in the query
     * fields.
     */
    @Authenticated
    @f("mobile/transfer/calculator")
    suspend fun fetchCalculation(
        @t("transfer_method") transferMethod: String,
        @t("type") type: String,
        @t("collector_identification_type") collectorIdType: String?,
        @t("collector_identification_number") collectorIdNumber: String?,
        @t("flow_id") flowId: String?,
        @t("account") account: String?,
        @t("is_online_user") isOnlineUser: Boolean?,
        @t("bank_id") bankId: String?,
        @t("real_flow_id") realFlowId: String?,
        @t("template_id") templateId: String?
    ): ApiResponse<TransferAmountData>
}
