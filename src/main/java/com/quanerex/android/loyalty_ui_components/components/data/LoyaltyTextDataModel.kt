package com.quanerex.android.loyalty_ui_components.components.data

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Model that represents the text data.
 */

@Model
data class LoyaltyTextDataModel(@SerializedName("label") val label: String?, @SerializedName("color") val color: String?) :
    Serializable
