/*
 * Gson model holding an ARPC and an APDU as strings, read from upper-case JSON keys.
 */
package com.quanerex.android.cards_nfc_card_reader.core.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ChangePinData(
    @SerializedName(
        "ARPC",
    )
    val arpc: String,
    @SerializedName(
        "APDU",
    )
    val apdu: String,
)
