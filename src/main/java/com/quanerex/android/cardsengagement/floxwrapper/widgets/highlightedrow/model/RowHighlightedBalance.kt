/*
 * A serializable balance model read by Gson. currency_symbol and accessibility_text come from
 * snake_case keys, amount and cents map by property name, and cents may be null.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.highlightedrow.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsengagement.commons.model.TextModel
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class RowHighlightedBalance(
    @SerializedName("currency_symbol") val currencySymbol: TextModel,
    val amount: TextModel,
    val cents: TextModel?,
    @SerializedName("accessibility_text") val accessibilityText: String?
) : Serializable
