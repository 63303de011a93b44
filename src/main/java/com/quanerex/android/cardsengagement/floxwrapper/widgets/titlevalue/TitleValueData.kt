/*
 * Holds the optional title text, value text and margins of a title-value row, read from JSON under
 * the names given in SerializedName; TYPE is the constant string naming this row type.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.titlevalue

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.cardsengagement.commons.model.TextModel
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TitleValueData(
    @SerializedName("title") val title: TextModel?,
    @SerializedName("value") val value: TextModel?,
    @SerializedName("margins") val margins: Margins?,
) : Serializable {
    companion object {
        const val TYPE = "cards_row_title_value"
    }
}
