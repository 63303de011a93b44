package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Transfer card structure response.
 */
@Keep
@Model
data class TransferCardResponse(
    @SerializedName("accounts")
    val accountResponses: List<AccountResponse>?,

    @SerializedName("action")
    val action: TransferActionResponse?
)
