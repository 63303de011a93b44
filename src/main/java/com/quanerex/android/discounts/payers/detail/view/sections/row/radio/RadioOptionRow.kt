/*
 * Handles a tap on one row of a single-choice option section. The dispatcher passed in points back
 * to the RadioSectionView, whose shared selection holds the section and its options. A tap on a
 * disabled section is only forwarded to the page view model. Otherwise the handler toggles the
 * tapped option, zeroes the rest, redraws every row's check mark, updates the status pill and
 * tells the item page which option changed.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.row.radio

import com.quanerex.android.discounts.payers.detail.view.sections.headerV2.CallbackDispatcher
import com.quanerex.android.discounts.payers.detail.view.sections.row.RowBinder
import com.quanerex.android.discounts.payers.home.domain.models.items.check.OptionModel
import com.quanerex.android.discounts.payers.vip.view.ItemPageActivity
import com.quanerex.android.discounts.payers.vip.view.ItemPageViewModel

class RadioOptionRow : RowBinder() {

    /**
     * The id of this model identifies the tapped option. It is lateinit, so reading it before it
     * is assigned throws.
     */
    lateinit var model: OptionModel

    /**
     * A null dispatcher makes the tap do nothing. The dispatcher's target must be a
     * RadioSectionView and the section listener an ItemPageActivity, or the casts throw.
     */
    fun onOptionClicked(dispatcher: CallbackDispatcher?) {
        dispatcher?.let {
            val selectedModel = model
            val radioSectionView = dispatcher.target as RadioSectionView
            val selection = radioSectionView.selection

            // While the section is disabled no option or row changes; the tap is only reported so
            // the page can react.
            if (selection.section.isDisabled == true) {
                radioSectionView.modifierSectionListener?.let {
                    val modifierSectionListener = radioSectionView.modifierSectionListener
                    ((modifierSectionListener as ItemPageActivity).viewModel as ItemPageViewModel)
                        .onSectionDisabledClicked()
                }
            } else {

                // Toggle the clicked option, uncheck every other row and reset the other options
                selection.options.forEach { option ->
                    if (option.id.equals(selectedModel.id)) {
                        // A quantity of 1 becomes 0 and anything else becomes 1. For example, a
                        // first tap turns 0 into 1 and a second tap turns 1 back into 0.
                        val newLevel = if (option.quantity == 1) 0 else 1
                        option.quantity = newLevel
                        // Every row is redrawn, not just the tapped one, so the row that was
                        // checked before gets unticked.
                        for (i in 0 until radioSectionView.container.childCount) {
                            val optionRow = radioSectionView.container.getChildAt(i) as RadioRowView
                            if (option.id.equals(optionRow.model.id)) {
                                optionRow.setChecked(option.quantity >= 1)
                            } else {
                                optionRow.setChecked(false)
                            }
                        }
                        // This ends only the current lambda call, which skips the reset below for
                        // the tapped option; later options are still zeroed.
                        return@forEach
                    }
                    option.quantity = 0
                }

                // Exactly one selected option marks the section VALID. Zero, after a tap that
                // clears the option, falls back to INITIAL.
                if (selection.getSelectedOptions().size == 1) {
                    selection.updatePill("VALID", radioSectionView)
                } else {
                    selection.updatePill("INITIAL", radioSectionView)
                }
                // The tapped id is reported even when the tap cleared the option.
                radioSectionView.modifierSectionListener?.let { listener ->
                    (listener as ItemPageActivity).onItemModified(selectedModel.id)
                }
            }
        }
    }
}
