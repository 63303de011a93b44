/*
 * Holds a PIN-change check result; result defaults to "ok", and only lastFourDigits has an
 * explicit JSON name.
 */
package com.quanerex.android.cards_nfc_card_reader.core.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PinChangeCheckData(
    val atc: String,
    val transmissionDatetime: String,
    val result: String = "ok",
    @SerializedName("last_four_digits") val lastFourDigits: String,
)
