/*
 * Click handler that keeps a footer checkbox row's widget, its FooterItem and the modal's buttons
 * in step by calling syncCheckboxState on the row's view holder.
 */
package com.quanerex.android.remedy.adapters

import android.view.View
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus

// actionType 0 syncs after the checkbox itself changed; any other value toggles the checkbox first
class CheckboxClickListener2(
    private val checkboxViewHolder: FooterAdapter.FooterCheckboxViewHolder,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionType) {
            0 -> checkboxViewHolder.syncCheckboxState()
            else -> {
                checkboxViewHolder.checkbox.apply {
                    // This flips the status: UNSELECTED becomes SELECTED, and any other status
                    // becomes UNSELECTED.
                    status = if (status == AndesCheckboxStatus.UNSELECTED) {
                        AndesCheckboxStatus.SELECTED
                    } else {
                        AndesCheckboxStatus.UNSELECTED
                    }
                }
                // The sync runs after the flip, so syncCheckboxState reads and stores the new
                // status.
                checkboxViewHolder.syncCheckboxState()
            }
        }
    }
}
