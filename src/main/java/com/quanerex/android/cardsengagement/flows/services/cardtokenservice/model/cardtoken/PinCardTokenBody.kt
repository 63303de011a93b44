/*
 * Request body for creating a card token; Gson writes securityCode under the JSON key
 * "security_code".
 */
package com.quanerex.android.cardsengagement.flows.services.cardtokenservice.model.cardtoken

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PinCardTokenBody(
    @SerializedName("security_code") val securityCode : String
)
