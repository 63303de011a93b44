/*
 * Maps component type JSON strings, such as "card" or "CARD", onto the two kinds of component.
 */
package com.quanerex.android.pricing_ui.repository.dto

import com.google.gson.annotations.SerializedName

enum class ComponentType {
    @SerializedName(value = "COMPOUND_CARD", alternate = ["compound_card"]) COMPOUND_CARD,
    @SerializedName(value = "CARD", alternate = ["card"]) CARD
}
