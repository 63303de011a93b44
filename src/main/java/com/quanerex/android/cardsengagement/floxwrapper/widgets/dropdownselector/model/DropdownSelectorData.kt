/*
 * Holds the dropdown's label, its items, the selected index and the callback event, and can be
 * overwritten in place when Flox sends new data.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.dropdownselector.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsengagement.floxwrapper.widgets.numberselector.modal.model.NumberItem
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class DropdownSelectorData(
    var label: String?,
    @SerializedName("error_label") var errorLabel: String?,
    @SerializedName("selected_item") var selectedItem: Int,
    var items: List<NumberItem>,
    var type: String,
    var callback: DropDownSelectorCallback
) : Serializable, Updatable<DropdownSelectorData> {

    companion object {
        const val TYPE = "cards_number_dropdown_selector"
    }

    /**
     * A null update is ignored. Otherwise every field is replaced, and the lists and callback are
     * shared with newData rather than copied.
     */
    override fun update(newData: DropdownSelectorData?) {
        if (newData != null) {
            label = newData.label
            errorLabel = newData.errorLabel
            selectedItem = newData.selectedItem
            items= newData.items
            type = newData.type
            callback = newData.callback
        }
    }
}
