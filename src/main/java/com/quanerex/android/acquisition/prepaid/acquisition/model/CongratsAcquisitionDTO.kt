/*
 * Gson model for the congratulations data after an acquisition. Only text, shipment, addressLine
 * and the two links are public. Title, user profile, congrats type and subtitle are parsed but
 * private, so nothing outside the class reads them.
 */
package com.quanerex.android.acquisition.prepaid.acquisition.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class CongratsAcquisitionDTO(
    @SerializedName("title") private val title: String,
    @SerializedName("userProfile") private val userProfile: String,
    @SerializedName("congratsType") private val congratsType: String,
    @SerializedName("text") val text: String,
    @SerializedName("subtitle") private val subtitle: String,
    @SerializedName("shipment") val shipment: Shipment,
    @SerializedName("addressLine") val addressLine: String,
    @SerializedName("link") val link: Link,
    @SerializedName("secondary_link") val secondaryLink: Link
)
