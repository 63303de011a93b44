/*
 * Handles clicks for one card row in one of two modes, picked only by which constructor is called,
 * that is, by the order of the arguments. A row click flips the checkbox widget and then syncs it.
 * The checkbox callback syncs the status as it stands. Both modes end in
 * CardItemAdapter.updateCheckbox with the position captured at construction.
 */
package com.quanerex.android.remedy.challenges.card_list

import android.view.View
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.remedy.databinding.CheckboxActionItemBinding

internal class CheckboxClickListener : View.OnClickListener {
    private val type: Int
    private var adapter: CardItemAdapter? = null
    private var position: Int = 0
    private var binding: CheckboxActionItemBinding

    constructor(adapter: CardItemAdapter?, position: Int, binding: CheckboxActionItemBinding) {
        type = CHECKBOX_LISTENER
        this.adapter = adapter
        this.position = position
        this.binding = binding
    }

    constructor(
        binding: CheckboxActionItemBinding,
        adapter: CardItemAdapter?,
        position: Int
    ) {
        type = CARDITEM_LISTENER
        this.position = position
        this.adapter = adapter
        this.binding = binding
    }

    override fun onClick(view: View) {
        when (type) {
            // A click on the item row toggles the checkbox before syncing its state
            CARDITEM_LISTENER -> {
                // UNSELECTED becomes SELECTED, and any other status becomes UNSELECTED.
                binding.remedyItemFooterCheckboxCheckbox.status =
                    if (binding.remedyItemFooterCheckboxCheckbox.status == AndesCheckboxStatus.UNSELECTED) AndesCheckboxStatus.SELECTED else AndesCheckboxStatus.UNSELECTED
                adapter?.updateCheckbox(position, binding.remedyItemFooterCheckboxCheckbox)
            }
            else -> {
                adapter?.updateCheckbox(position, binding.remedyItemFooterCheckboxCheckbox)
            }
        }
    }

    companion object {
        val CARDITEM_LISTENER = 0
        val CHECKBOX_LISTENER = 1
    }
}
