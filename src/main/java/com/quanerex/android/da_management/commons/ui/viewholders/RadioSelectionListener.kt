/*
 * Turns a choice at a position among the bound children into an ItemAction.RadioButtonAction sent
 * through the owning CardPeriodViewHolder's viewAction, skipping the child already flagged as
 * selected.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import com.quanerex.android.andesui.radiobuttongroup.a
import com.quanerex.android.da_management.commons.entities.ui.Item2
import com.quanerex.android.da_management.commons.entities.ui.ItemAction

class RadioSelectionListener(val items: List<Item2>, val owner: CardPeriodViewHolder) : a {
    override fun d(position: Int) {
        // position must lie within items or this throws; isSelected is read from the data as
        // bound, since nothing here updates it.
        val selectedRadioButton = items[position].radioButtonInfo
        val isRepeatedItem = selectedRadioButton?.isSelected == true

        // We don't consider an action when the user taps the same RadioButton
        if (!isRepeatedItem) {
            owner.viewAction(
                ItemAction.RadioButtonAction(
                    track = selectedRadioButton?.track,
                    selectedRadioButton = selectedRadioButton
                )
            )
        }
    }
}
