/*
 * Groups an optional card list and an optional message under a required id, with both lists
 * defaulting to null.
 */
package com.quanerex.android.business_config_ui.repository.dto

import com.google.gson.annotations.SerializedName

data class Section2(
    @SerializedName("id") val id: String,
    @SerializedName("cards") val cards: List<Card2>? = null,
    @SerializedName("message") val message: Message2? = null,
) {
    // Printed under the name "Section".
    override fun toString(): String = "Section(id=$id, cards=$cards, message=$message)"
}
