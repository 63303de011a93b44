/*
 * Turns a checkbox or row click into a model update. It reads the checkbox status, writes it into
 * the Checkbox at its position in the adapter's list, then asks the view model to recompute action
 * states. The two public constructors differ only in argument order, and that order picks the
 * mode.
 */
package com.quanerex.android.remedy.challenges.empty

import android.view.View
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.remedy.databinding.ItemFooterCheckboxBinding

class CheckboxClickListener private constructor(
    private val mode: Int,
    private val adapter: CheckboxAdapter,
    private val position: Int,
    private val binding: ItemFooterCheckboxBinding
) : View.OnClickListener {

    /** Syncs the model with a checkbox that already changed its own status. */
    constructor(
        adapter: CheckboxAdapter,
        position: Int,
        binding: ItemFooterCheckboxBinding
    ) : this(SYNC, adapter, position, binding)

    /** Toggles the checkbox before syncing the model, used for clicks on the whole row. */
    constructor(
        binding: ItemFooterCheckboxBinding,
        adapter: CheckboxAdapter,
        position: Int
    ) : this(TOGGLE, adapter, position, binding)

    override fun onClick(v: View?) {
        with(binding.remedyItemFooterCheckboxCheckbox) {
            if (mode == TOGGLE) {
                // Row tap example: UNSELECTED becomes SELECTED, so isChecked below turns true.
                status = if (status == AndesCheckboxStatus.UNSELECTED) AndesCheckboxStatus.SELECTED
                else AndesCheckboxStatus.UNSELECTED
            }
            adapter.checkboxList[position].isChecked = status == AndesCheckboxStatus.SELECTED
            // Runs after the write so the view model recomputes with the new isChecked.
            adapter.challengeViewModel.onCheckboxSelected()
        }
    }

    private companion object {
        const val TOGGLE = 0
        const val SYNC = 1
    }
}
