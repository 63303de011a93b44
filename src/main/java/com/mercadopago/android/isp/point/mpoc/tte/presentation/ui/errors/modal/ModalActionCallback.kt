/*
 * Routes a modal action to one of a config's ModalActions callbacks, chosen by the type fixed at
 * construction.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.modal

import com.quanerex.android.andesui.modal.action.a

internal class ModalActionCallback(
    private val config: ModalDialogConfig,
    private val type: Int
) : (a) -> Unit {
    override fun invoke(action: a) {
        // Type 0 and every type other than 1, such as the 2 used by CardModalRunnable, run the
        // dismiss callback and ignore the action value.
        when (type) {
            0 -> config.modalActions.onDismissCallback?.invoke()
            1 -> {
                // A null callback makes its action do nothing.
                when (action) {
                    a.c -> {
                        config.modalActions.onOverlayCallback?.invoke()
                    }

                    a.a -> {
                        config.modalActions.onCloseCallback?.invoke()
                    }

                    a.b -> {
                        config.modalActions.onNoneCallback?.invoke()
                    }
                }
            }

            else -> config.modalActions.onDismissCallback?.invoke()
        }
    }
}
