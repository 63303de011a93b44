/*
 * Holds the JSON body for confirming a transfer amount, with each property written by Gson under
 * the snake_case key in its @SerializedName.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.data

import com.google.gson.annotations.SerializedName
import com.mercadopago.android.moneyout.features.transferhub.amount.model.domain.TransferAmountData
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.accounts.infrastructure.services.TransferAccountResponse

/**
 * Every field is nullable, so callers may leave any part empty; money advance and account reuse
 * transfer hub types, not the nested request classes of TransferAmountRequestBody.
 */
data class ConfirmAmountBody(
    @SerializedName("transfer_method")
    val transferMethod: String?,
    @SerializedName("transfer_type")
    val transferType: String?,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("money_advance")
    val moneyAdvance: TransferAmountData.MoneyAdvanceData?,
    @SerializedName("account")
    val account: TransferAccountResponse?
)
