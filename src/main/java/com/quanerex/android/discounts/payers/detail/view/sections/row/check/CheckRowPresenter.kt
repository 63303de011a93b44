/*
 * Handles a check row's selection change. It writes the new quantity into the section presenter's
 * option list and has that presenter recompute enabled items and validity. It then refreshes the
 * section subtitle count and notifies the item page of the modified option. model must be set
 * before any change arrives.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.row.check

import com.quanerex.android.discounts.payers.core.utils.AmountTextFormatter
import com.quanerex.android.discounts.payers.core.utils.ColorUtils
import com.quanerex.android.discounts.payers.detail.view.sections.row.RowBinder
import com.quanerex.android.discounts.payers.home.domain.models.items.check.OptionModel
import com.quanerex.android.discounts.payers.vip.view.ItemPageActivity
import com.quanerex.android.discounts.payers.vip.view.ItemPageViewModel

internal class CheckRowPresenter : RowBinder() {

    /**
     * Set by CheckRowView.bindModel, and reading it before then throws.
     */
    lateinit var model: OptionModel

    fun setOptionSelected(holder: CheckRowHolder?, isSelected: Boolean) {
        // The holder is null while a new row is still being bound, so check changes made during
        // binding stop here.
        if (holder == null) {
            return
        }

        val model = this.model
        val row = holder.row
        val presenter = row.presenter
        val section = presenter.section

        // In a disabled section the quantities stay unchanged, and the tap is only reported to the
        // item page's view model.
        if (section.isDisabled) {
            if (row.modifierSectionListener != null) {
                ((row.modifierSectionListener as ItemPageActivity).viewModel as ItemPageViewModel).onSectionDisabledClicked()
            }
            return
        }

        for (option in presenter.options!!) {
            if (option.id.equals(model.id)) {
                // Every option whose id equals the model's id gets quantity 1 when checked and 0
                // when unchecked.
                option.quantity = if (isSelected) 1 else 0
            }
        }
        presenter.updateItemsEnabled(row)
        presenter.updateValidity(row)

        /*
         * Updates the section subtitle.
         */

        if (presenter.section.subtitle != null
            && presenter.title != null
            && presenter.count > 0) {

            val subtitle = presenter.section.subtitle!!
            val selected = presenter.selectedOptions.size
            val selectedText = presenter.title!!

            subtitle.text = AmountTextFormatter.format(selected, presenter.count, selectedText)

            row.subtitleView.text = subtitle.text
            row.subtitleView.setTextColor(ColorUtils.parseColor(subtitle.textColor))
        }

        // The item page hears of the change only after quantities, validity and subtitle are all
        // updated.
        if (row.modifierSectionListener != null) {
            (row.modifierSectionListener as ItemPageActivity).onItemModified(model.id)
        }
    }
}
