/*
 * Serializable data for a title brick. Only text is required, and isHeading is false when it is
 * not given.
 */
package com.quanerex.android.debit_credit_cards_eng.components.title.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.model.Margins
import java.io.Serializable

@Model
data class TitleData(
    val text: String,
    val size: Float?,
    val badge: Badge?,
    var margins: Margins?,
    @SerializedName("accessibility_text")
    val accessibilityText: String?,
    @SerializedName("is_heading")
    val isHeading: Boolean = false,
) : Serializable {
    companion object {
        const val TYPE = "cards_title"
    }
}
