/*
 * Carries the card number value sent with a copy event, serialized under number_value.
 */
package com.quanerex.android.cardsengagement.widgets.cardinfo.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CopyEventData(
    @SerializedName("number_value")
    val numberValue: String
): Serializable
