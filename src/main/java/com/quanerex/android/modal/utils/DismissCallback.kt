/*
 * Dismiss action for the modal: runs the holder's optional dismiss callback first, then tracks a
 * "dismiss" event with eventData, ignoring the ModalAction2 argument.
 */
package com.quanerex.android.modal.utils

import com.quanerex.android.andesui.modal.action.ModalAction2

class DismissCallback(
    private val modalHolder: ModalHolder,
    private val eventData: Map<String, Any>,
) : (ModalAction2) -> Unit {

    override fun invoke(modalAction: ModalAction2): Unit = run {
        modalHolder.dismissCallback?.invoke()
        CertificateSigner.track("dismiss", eventData)
    }
}
