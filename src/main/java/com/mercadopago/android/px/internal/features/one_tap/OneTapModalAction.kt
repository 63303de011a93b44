/*
 * No-argument action behind a modal button, with the behaviour chosen by caseId.
 */
package com.mercadopago.android.px.internal.features.one_tap

import com.mercadopago.android.px.internal.features.modal.presentation.ModalActionItem
import com.mercadopago.android.px.internal.features.modal.presentation.PXModalItem

internal class OneTapModalAction(val fragment: OneTapFragment, val callback: ModalActionItem, val item: PXModalItem?, val caseId: Int): Function0<Unit> {
    override fun invoke() {
        with(fragment) {
            when (caseId) {
                // Case 0 requires callback to be a ModalActionEvent and opens its url; if item is
                // non-null, the andesPXModalFragment is then dismissed.
                0 -> {
                    callback.run {
                        openUrl((this as ModalActionItem.ModalActionEvent).url)
                        item?.let { andesPXModalFragment.dismiss() }
                    }
                }
                else -> {
                    // Other cases require a ModalDialogEvent and report DialogClosed with its
                    // dialogKey, followed by the same conditional dismissal.
                    viewModel.onDialogEvent(DialogEvent.DialogClosed((callback as ModalActionItem.ModalDialogEvent).dialogKey))
                    item?.let { andesPXModalFragment.dismiss() }
                }
            }
        }
    }
}
