/*
 * Holds the header of a success screen: its colour, an optional icon and a title. It is
 * Serializable, and all of its fields are strings.
 */
package com.quanerex.android.nfcpayments.payments.data.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model data class HeaderCongrat(
    @SerializedName("color") val color: String,
    @SerializedName("icon") val icon: String?,
    @SerializedName("title") val title: String
) : Serializable
