/*
 * Serializable model, read through Gson field names, for a row's optional title, accessibility
 * text and background color string; every field may be null.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.model.TextModel
import java.io.Serializable

@Model
data class UnderlappingRowModel(
    val title: TextModel?,
    @SerializedName("accessibility_text") val accessibilityText: String?,
    @SerializedName("background_color") val backgroundColor: String?
) : Serializable
