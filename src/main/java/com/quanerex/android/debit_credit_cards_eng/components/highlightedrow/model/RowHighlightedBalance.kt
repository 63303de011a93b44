/*
 * Balance model for a highlighted row, serializable for Gson. The currency symbol and amount are
 * declared non-null. Cents and accessibility text are nullable, so the JSON may omit them.
 */
package com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.model.TextModel
import java.io.Serializable

@Model
data class RowHighlightedBalance(
    @SerializedName("currency_symbol") val currencySymbol: TextModel,
    val amount: TextModel,
    val cents: TextModel?,
    @SerializedName("accessibility_text") val accessibilityText: String?,
): Serializable
