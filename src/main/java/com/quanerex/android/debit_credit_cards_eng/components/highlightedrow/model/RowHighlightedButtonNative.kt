/*
 * Highlighted-row button variant that carries plain url and action strings instead of a Flox
 * event. All three strings default to null, so a Kotlin caller must supply only the label.
 */
package com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.model.TextModel
import java.io.Serializable

@Model
data class RowHighlightedButtonNative(
    val label: TextModel,
    @SerializedName("url") val url: String? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("role_description") val roleDescription: String? = null
): Serializable
