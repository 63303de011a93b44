/*
 * Holds the data for a highlighted row widget, with JSON keys mapped through Gson's
 * SerializedName, and derives two spoken descriptions of the row for accessibility. One is used
 * when the amount is hidden and one when it is shown. The update method merges the current values
 * into any fields the incoming model leaves null.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.highlightedrow.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.cardsengagement.commons.model.TextModel
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model.HideData
import com.quanerex.android.commons.serialization.annotations.Model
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
    var margins: Margins?,

    var id: String? = null
) : Serializable, Updatable<RowHighlightedData> {

    companion object {
        const val TYPE = "cards_row_highlighted"
    }

    /**
     * Title text plus a space, followed by accessibilityText; for example "Saldo" and "oculto"
     * give "Saldo oculto". If either part is null it is dropped, and if both are null the result
     * is an empty string.
     */
    val accesibilityAmountHide: String
        get() {
            var s = ""
            title?.let {
                s = "${it.text} "
            }
            accessibilityText?.let {
                s = s + it
            }
            return s
        }

    /**
     * Title (its accessibilityText, else its text), then the amount's and cents' accessibility
     * texts, joined with no separator. A null cents adds a single space instead. For example
     * "Balance ", "100" and no cents give "Balance 100 ". Without a balance, only the title part
     * is returned.
     */
    val accesibilityAmountShow: String
        get() {
            var accesibilityAmount: String = ""
            title?.let {
                accesibilityAmount = it.accessibilityText ?: it.text
            }
            balance?.let {
                var s = accesibilityAmount + it.amount.accessibilityText
                val cents = it.cents
                s = s + (cents?.accessibilityText ?: " ")
                accesibilityAmount = s
            }
            return accesibilityAmount
        }

    // Fills the missing values of the incoming model with the current ones.
    override fun update(newModel: RowHighlightedData?) {
        // A null newModel leaves everything unchanged.
        newModel?.let {
            val backgroundColor = it.backgroundColor ?: backgroundColor
            val title = it.title ?: title
            val balance = it.balance ?: balance
            val additionalDescription = it.additionalDescription ?: additionalDescription
            val message = it.message ?: message
            val button = it.button ?: button
            val accessibilityText = it.accessibilityText ?: accessibilityText
            val hideData = it.hideData ?: hideData
            val margins = it.margins ?: margins
            val id = it.id ?: id

            // Writes the merged values into newModel, not into this instance, which keeps its own
            // fields.
            it.backgroundColor = backgroundColor
            it.title = title
            it.balance = balance
            it.additionalDescription = additionalDescription
            it.message = message
            it.button = button
            it.accessibilityText = accessibilityText
            it.hideData = hideData
            it.margins = margins
            it.id = id
        }
    }
}
