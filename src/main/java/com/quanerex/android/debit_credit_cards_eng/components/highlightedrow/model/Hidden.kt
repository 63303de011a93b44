/*
 * Gson-mapped serializable model with a nullable accessibility text and icon, each left null when
 * its JSON key is absent.
 */
package com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Hidden(
    @SerializedName("accessibility_text") val accessibilityText: String?,
    @SerializedName("icon") val icon: String?
) : Serializable
