/*
 * Module-internal Gson model that reads a card token identifier from the JSON id key.
 */
package com.quanerex.android.activation.core.dto.createpin.cardtoken

import com.google.gson.annotations.SerializedName

internal data class CardToken(
    @SerializedName("id")
    val cardTokenId: String
)
