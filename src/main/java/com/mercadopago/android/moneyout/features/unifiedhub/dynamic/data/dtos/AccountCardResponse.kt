/*
 * Gson model for a card listing accounts, with its title, account entries, a transfer action and
 * delete-account accessibility text, each read from a snake_case JSON key and null when missing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class AccountCardResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("accounts")
    val accountResponses: List<AccountResponse>?,
    @SerializedName("action")
    val action: TransferActionResponse?,
    @SerializedName("delete_account_accessibility_text")
    val deleteAccountText: String?
)
