/*
 * Response model holding the token id, read from the JSON field "id".
 */
package com.quanerex.android.creditcard.changepin.events.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CardsTokenModel(
    @SerializedName("id")
    val tokenID: String
)
