/*
 * Forwards ModalActions.DISMISS to the click handler only while the BooleanRef flag is true, so an
 * updater holding the same Ref can switch dismissal off.
 */
package com.mercadopago.selling.utils.commons.modal

import com.mercadopago.selling.utils.commons.modal.model.ModalActions
import kotlin.jvm.internal.Ref

class AndesDialogDismissAction(
    private val executeDismiss: Ref.BooleanRef,
    private val onActionClick: (ModalActions) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (executeDismiss.element) {
            onActionClick(ModalActions.DISMISS)
        }
    }
}
