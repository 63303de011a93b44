/*
 * Routes a two-argument callback to one of four challenge fragments, chosen by the caseIndex fixed
 * at construction. Each branch casts the stored fragment and both arguments to the types it
 * expects, so a caseIndex that does not match the fragment's real class fails with a
 * ClassCastException on the first call. The branches only write the fragment's value holders and
 * the multiple-options view model, and every branch returns Unit.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import com.quanerex.android.remedy.challenges.multiple_options.MultipleOptionsViewModel
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.MultipleOption
import com.quanerex.android.remedy.dtos.PopUp

class ChallengeSelectionCallback(
    val fragment: ChallengeBaseFragmentX,
    val caseIndex: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val x = fragment as InputListFormFragmentX
                val position = arg0 as Int
                val action = arg1 as Action
                // Action types other than these two fall through and do nothing.
                when {
                    action.type.equals("open-modal", ignoreCase = true) -> {
                        // Types are compared without case, so "OPEN-MODAL" also opens the form
                        // dialog for the tapped row, seeded with that row's counter.
                        x.showInputFormDialog(true, position, x.positionCounters[position])
                    }

                    action.type.equals("remove-item", ignoreCase = true) -> {
                        if (action.popUp != null) {
                            // The row position and the action are stored before the dialog flag is
                            // raised, so the row is removed later by whatever confirms the pop-up
                            // rather than now.
                            x.pendingRemovePosition = position
                            action.popUp?.let {
                                x.popUp.value = it
                                x.pendingAction = action
                                x.showDialog.value = true
                            }
                        } else {
                            // Without a pop-up the row is removed at once.
                            x.removeRow(position)
                        }
                    }
                }
                Unit
            }
            1 -> {
                val x = fragment as KycOptionsFragmentX
                val value = arg0 as String
                val errorMessage = arg1 as PopUp?
                x.inputText.value = value
                // Only a non-empty value counts as a selection.
                x.hasSelection.value = value.isNotEmpty()
                // A null error leaves the dialog state as it was; only a non-null PopUp raises the
                // dialog.
                if (errorMessage != null) {
                    x.popUp.value = errorMessage
                    x.showDialog.value = true
                }
                Unit
            }
            2 -> {
                val x = fragment as KycOptionsListFragmentX
                val value = arg0 as String
                val errorMessage = arg1 as PopUp?
                x.selectedOption.value = value
                x.hasSelection.value = value.isNotEmpty()
                if (errorMessage != null) {
                    x.popUp.value = errorMessage
                    // This fragment's pop-up is raised through showPopUp, not showDialog as in the
                    // branch above.
                    x.showPopUp.value = true
                }
                Unit
            }
            else -> {
                // Any caseIndex other than 0, 1 or 2, including a negative one, is handled as the
                // multiple-options fragment.
                val x = fragment as MultipleOptionsFragmentX
                val option = arg0 as MultipleOption.Option
                val isChecked = arg1 as Boolean
                // The option is changed in place before the view model sees it, so
                // onOptionSelected gets the new checked state.
                option.isChecked = isChecked

                val viewModel = x.getViewModel() as MultipleOptionsViewModel
                viewModel.onOptionSelected(option)

                // Wrapping the view model's list in a new ArrayList gives options a fresh list
                // instance on every change instead of the view model's own list.
                x.options.value = ArrayList(viewModel.getOptionList())
                Unit
            }
        }
    }
}
