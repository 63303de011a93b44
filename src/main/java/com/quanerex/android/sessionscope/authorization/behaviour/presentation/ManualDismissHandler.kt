/*
 * Adapts a no-argument callback into a ModalAction listener that runs the callback only for
 * DismissAction.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.presentation

import com.quanerex.android.andesui.modal.action.DismissAction
import com.quanerex.android.andesui.modal.action.ModalAction

internal class ManualDismissHandler(
    private val onManualDismiss: () -> Unit) : (ModalAction) -> Unit {
    
    override fun invoke(action: ModalAction) {
        // Every other action is ignored.
        if (action == DismissAction) {
            onManualDismiss()
        }
    }
}
