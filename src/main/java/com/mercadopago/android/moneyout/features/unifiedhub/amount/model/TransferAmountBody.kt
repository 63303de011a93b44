/*
 * Carries one transfer's method, type, amount, optional advance, destination account and amount
 * caps as a single JSON-mapped body. Gson uses the SerializedName keys for the flow, recent
 * account and template identifiers.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.features.transferhub.amount.model.domain.TransferAmountData
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.accounts.infrastructure.services.TransferAccountResponse

/**
 * Only moneyAdvance and the last four fields default to null, so callers must still pass account,
 * capAmounts and transferFlowId explicitly, even when null.
 */
@Model
data class TransferAmountBody(
    val transferMethod: String,
    val transferType: String,
    val amount: Double,
    val moneyAdvance: TransferAmountData.MoneyAdvanceData? = null,
    val account: TransferAccountResponse?,
    val capAmounts: CapAmounts?,
    @SerializedName("flow_id") val transferFlowId: String?,
    val transferDescription: String? = null,
    @SerializedName("recent_account_id") val recentAccountId: String? = null,
    val mobile: String? = null,
    @SerializedName("template_id") val templateId: String? = null
) {
    /**
     * Each of the four limits is nullable, so an absent limit is held as null, not zero.
     */
    data class CapAmounts(
        val amountMaxLength: Double?,
        val amountMinLength: Double?,
        val capAvailable: Double?,
        val capLimit: Double?
    )
}
