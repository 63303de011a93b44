/*
 * Gson model for a card-token response, keeping only the JSON "id" field as cardTokenId.
 */
package com.quanerex.android.cardsengagement.flows.services.cardtokenservice.model.cardtoken

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CardTokenDTO(@SerializedName("id") val cardTokenId: String)
