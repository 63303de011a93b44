/*
 * Gson request body that sends a card number under the JSON key card_number.
 */
package com.quanerex.android.transfers_components.clipboard_core.data.datasource.remote.api

import com.google.gson.annotations.SerializedName

data class CreateCardTokenRequest(
    @SerializedName("card_number")
    val cardNumber: String,
)
