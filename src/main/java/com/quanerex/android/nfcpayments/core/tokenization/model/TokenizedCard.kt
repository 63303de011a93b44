/*
 * Gson-mapped response body for the tokenization call; SerializedName maps the snake_case JSON
 * keys to camelCase properties, and jwt is read from a key of the same name.
 */
package com.quanerex.android.nfcpayments.core.tokenization.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TokenizedCard(
    @SerializedName("card_info")
    val cardInfo: String,
    val jwt: String?,
    @SerializedName("card_id")
    val cardId: String?,
    @SerializedName("business_mode")
    val businessMode: String?,
    @SerializedName("available_mode")
    val availableMode: String?,
    @SerializedName("priority")
    val priority: String?
)
