/*
 * Holds a collapsible card's tracking event data: item strings, origin and variant, each optional
 * and read from JSON.
 */
package com.quanerex.android.loyalty_ui_components.components.collapsibleCard.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LoyaltyCollapsibleEventData(
    @SerializedName("items")
    val items: List<String>?,

    @SerializedName("origin")
    val origin: String?,

    @SerializedName("variant")
    val variant: String?
)
