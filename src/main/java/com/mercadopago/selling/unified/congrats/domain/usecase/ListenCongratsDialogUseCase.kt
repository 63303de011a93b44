/*
 * Passes the given dialog fragment straight to the caller's callback, in the caller's coroutine,
 * and does no other work.
 */
package com.mercadopago.selling.unified.congrats.domain.usecase

import com.quanerex.android.andesui.modal.card.dialogfragment.AndesDialogFragment

class ListenCongratsDialogUseCase {
    suspend operator fun invoke(
        dialog: AndesDialogFragment,
        listenCallback: (AndesDialogFragment) -> Unit
    ) {
        listenCallback(dialog)
    }
}
