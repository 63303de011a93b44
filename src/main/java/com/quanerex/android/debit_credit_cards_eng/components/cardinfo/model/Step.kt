/*
 * Describes a step as a nullable number color, a required color and an integer start time.
 * SerializedName binds the properties to the number_color and start_time keys.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Step(
    @SerializedName("number_color") val numberColor: String?,
    @SerializedName("color") val color: String,
    @SerializedName("start_time") val startTime: Int
) : Serializable
