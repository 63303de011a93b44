/*
 * Runs the modal's secondary action with the view's context. It then enables the primary button
 * unless that action was a CopyAction. With no secondary action, nothing runs and the button is
 * enabled.
 */
package com.quanerex.android.amountscreen.presentation.section

import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.ccapsdui.model.action.CopyAction
import com.quanerex.android.ccapsdui.model.action.execute
import com.quanerex.android.ccapsdui.model.action.modal.ModalAction

internal class ModalSecondaryAction(private val action: Action, private val view: AmountScreenView) : () -> Unit {
    override fun invoke() {
        (action as ModalAction).actions.secondary?.action?.execute(view.context)
        AmountScreenView.viewModelOf(view)
            ?.setPrimaryButtonEnabled(
                (action as ModalAction).actions.secondary?.action !is CopyAction
            )
    }
}
