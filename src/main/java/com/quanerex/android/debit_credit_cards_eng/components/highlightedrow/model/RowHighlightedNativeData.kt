/*
 * Immutable, Gson-mapped variant of the highlighted row model that uses RowHighlightedButtonNative
 * for its button and builds spoken descriptions for the row. Both builders start from an empty
 * string and skip absent parts, so a row without title or balance yields an empty or partial text.
 */
package com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.model.Margins
import com.quanerex.android.debit_credit_cards_eng.commons.model.TextModel
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model.HideData
import java.io.Serializable

@Model
data class RowHighlightedNativeData(

    @SerializedName("background_color")
    val backgroundColor: String?,

    @SerializedName("title")
    val title: TextModel?,

    @SerializedName("balance")
    val balance: RowHighlightedBalance?,

    @SerializedName("additional_description")
    val additionalDescription: TextModel?,

    @SerializedName("message")
    val message: RowHighlightedMessage?,

    @SerializedName("button")
    val button: RowHighlightedButtonNative?,

    @SerializedName("accessibility_text")
    val accessibilityText: String?,

    @SerializedName("hide_data")
    val hideData: HideData?,

    @SerializedName("margins")
    val margins: Margins?

) : Serializable {
    companion object {
        const val TYPE = "cards_row_highlighted"
    }

    /**
     * Joins the title text and a space before accessibilityText, e.g. "Balance" and "hidden" give
     * "Balance hidden"; without a title only accessibilityText remains.
     */
    fun getAccesibilityAmountHide() : String {
        var accesibility = ""
        title?.let {
            accesibility += it.text.plus(" ")
        }
        accessibilityText?.let {
            accesibility += it
        }
        return accesibility
    }

    fun getAccesibilityAmountShow() : String {
        var accesibility = ""
        title?.let {
            accesibility += it.accessibilityText ?: it.text
        }
        balance?.let {
            accesibility += it.amount.accessibilityText
            // A space is appended when cents or its accessibility text is null; the title part
            // gets no separator before the amount.
            accesibility += it.cents?.accessibilityText ?: " "
        }
        return accesibility
    }
}
