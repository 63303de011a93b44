package com.quanerex.android.smarttokenization.mobileactions.data.model.request

import com.google.gson.annotations.SerializedName

/** Asks for a card's CVV sealed for [publicKey]. */
data class SecureDataBody(
    @SerializedName("card_id") val cardId: String,
    @SerializedName("public_key") val publicKey: String,
)
