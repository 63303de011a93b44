/*
 * Holds a number-picker modal's data: the NumberItem choices, an integer read from
 * "selected_item", optional text, and cancel and save buttons that each pair a label with a
 * FloxEvent.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.numberselector.modal.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsengagement.floxwrapper.widgets.numberselector.model.NumberSelectorButton
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class NumberSelectorModalData(
        @SerializedName("selected_item") val selectedIndex: Int,
        val items: List<NumberItem>,
        @SerializedName("text") val text: String?,
        @SerializedName("button_cancel")
        val btCancel: NumberSelectorButton,
        @SerializedName("button_save")
        val btSave: NumberSelectorButton,
        val type: String,
) : Serializable {

    companion object {
        /**
         * The modal's type name, as a compile-time constant that needs no instance.
         */
        const val TYPE = "cards_number_selector_modal"
    }
}
