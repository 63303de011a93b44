/*
 * Holds the mutable, Gson-mapped content of a highlighted cards row, with every field nullable.
 * Because every field is a var, update can merge a partial payload in place by copying this
 * instance's values into the incoming object's null fields, and the incoming object then carries
 * the merged result.
 */
package com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.model.Margins
import com.quanerex.android.debit_credit_cards_eng.commons.model.TextModel
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model.HideData
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class RowHighlightedData(

    @SerializedName("background_color")
    var backgroundColor: String?,

    @SerializedName("title")
    var title: TextModel?,

    @SerializedName("balance")
    var balance: RowHighlightedBalance?,

    @SerializedName("additional_description")
    var additionalDescription: TextModel?,

    @SerializedName("message")
    var message: RowHighlightedMessage?,

    @SerializedName("button")
    var button: RowHighlightedButton?,

    @SerializedName("accessibility_text")
    var accessibilityText: String?,

    @SerializedName("hide_data")
    var hideData: HideData?,

    @SerializedName("margins")
    var margins: Margins?

) : Serializable, Updatable<RowHighlightedData> {

    companion object {
        /**
         * Same value as RowHighlightedNativeData.TYPE, so both models name one component type.
         */
        const val TYPE = "cards_row_highlighted"
    }

    // Fills the given data's missing values with the ones of this instance.
    override fun update(data: RowHighlightedData?) {
        // The argument is mutated and this instance is left unchanged; a null argument does
        // nothing. Values already set in the argument win, e.g. a payload with title set and
        // margins null keeps its title and takes only this instance's margins.
        data?.let {
            it.backgroundColor = it.backgroundColor ?: backgroundColor
            it.title = it.title ?: title
            it.balance = it.balance ?: balance
            it.additionalDescription = it.additionalDescription ?: additionalDescription
            it.message = it.message ?: message
            it.button = it.button ?: button
            it.accessibilityText = it.accessibilityText ?: accessibilityText
            it.hideData = it.hideData ?: hideData
            it.margins = it.margins ?: margins
        }
    }
}
