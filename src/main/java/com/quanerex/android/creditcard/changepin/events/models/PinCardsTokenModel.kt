/*
 * Payload passed to savePin, serialized with the PIN under "security_code".
 */
package com.quanerex.android.creditcard.changepin.events.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PinCardsTokenModel(
    @SerializedName("security_code")
    val securityCode: String
)
