/*
 * Gson-parsed transfer card pairing a nullable list of AccountResponse entries, read from the JSON
 * key accounts, with an optional action.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class TransferCardResponse(
    @SerializedName("accounts")
    val accountResponses: List<AccountResponse>?,
    @SerializedName("action")
    val action: TransferActionResponse?
)
