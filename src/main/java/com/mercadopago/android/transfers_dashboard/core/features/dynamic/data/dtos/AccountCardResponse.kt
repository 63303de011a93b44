/*
 * Gson model for a card of accounts: a title, the account entries, a transfer action and the text
 * read out for deleting an account, all nullable.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class AccountCardResponse(
  @SerializedName("title")
  val title: String?,
  @SerializedName("accounts")
  val accountResponses: List<AccountResponse>?,
  @SerializedName("action")
  val action: TransferActionResponse?,
  @SerializedName("delete_account_accessibility_text")
  val deleteAccountText: String?
)
