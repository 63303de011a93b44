package com.quanerex.android.remedy.adapters

import android.view.View
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.remedy.databinding.ItemFooterCheckboxBinding

/**
 * Handles a click on a footer checkbox row and reports it to a CheckboxAdapter with the row
 * position and the checkbox view. The constructor used sets the behaviour. The primary one only
 * forwards the click. The secondary one, which takes the binding first, also flips the checkbox
 * between SELECTED and UNSELECTED before forwarding.
 */
internal class CheckboxClickListener(
    private val listener: CheckboxAdapter,
    private val position: Int,
    private val binding: ItemFooterCheckboxBinding
) :
    View.OnClickListener {

    // When set, the checkbox status is flipped before notifying the listener
    private var toggleStatus = false

    constructor(
        binding: ItemFooterCheckboxBinding,
        listener: CheckboxAdapter,
        position: Int
    ) : this(listener, position, binding) {
        toggleStatus = true
    }

    override fun onClick(v: View?) {
        if (toggleStatus) {
            val checkbox = binding.remedyItemFooterCheckboxCheckbox
            // Any status other than UNSELECTED becomes UNSELECTED.
            checkbox.status = if (checkbox.status == AndesCheckboxStatus.UNSELECTED) {
                AndesCheckboxStatus.SELECTED
            } else {
                AndesCheckboxStatus.UNSELECTED
            }
        }
        listener.onCheckboxToggled(position, binding.remedyItemFooterCheckboxCheckbox)
    }
}
