/*
 * Sets the primary button's state from the modal's primary action: the button is enabled unless
 * that action is a CopyAction.
 */
package com.quanerex.android.amountscreen.presentation.section

import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.ccapsdui.model.action.CopyAction
import com.quanerex.android.ccapsdui.model.action.modal.ModalAction

internal class ModalPrimaryUpdate(private val view: AmountScreenView, private val action: Action) : () -> Unit {
    override fun invoke() {
        // A missing primary action gives null, which is not a CopyAction, so the button is
        // enabled; a non-ModalAction makes the cast throw.
        AmountScreenView.viewModelOf(view)?.setPrimaryButtonEnabled(
            (action as ModalAction).actions.primary?.action !is CopyAction,
        )
    }
}
