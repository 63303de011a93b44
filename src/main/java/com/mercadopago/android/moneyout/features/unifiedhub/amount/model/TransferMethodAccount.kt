/*
 * Pairs an optional transfer account response with a transfer method string, which Gson reads from
 * the JSON key transfer_method.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount.model

import com.google.gson.annotations.SerializedName
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.accounts.infrastructure.services.TransferAccountResponse

class TransferMethodAccount(
    private val account: TransferAccountResponse?,
    @SerializedName("transfer_method") private val transferMethod: String
)
