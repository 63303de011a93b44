/*
 * Holds the outcome of a bank account validation as optional card details or an optional error
 * message, read from JSON under the keys given by @SerializedName.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.BankAccountResponse

/**
 * Both fields default to null, so either may be absent and callers must handle null for each.
 */
@Model
@Keep
data class BankValidationInfo(
    @SerializedName("card_info")
    val cardInfo: BankAccountResponse.CardInfo? = null,
    @SerializedName("message_error")
    val messageError: String? = null
)
