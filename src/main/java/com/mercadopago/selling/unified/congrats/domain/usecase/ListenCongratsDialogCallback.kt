/*
 * Wraps a plain callback so it can be passed where a suspending AndesDialogFragment handler is
 * expected.
 */
package com.mercadopago.selling.unified.congrats.domain.usecase

import com.quanerex.android.andesui.modal.card.dialogfragment.AndesDialogFragment

internal class ListenCongratsDialogCallback(
    private val listenCallback: (AndesDialogFragment) -> Unit
) : suspend (AndesDialogFragment) -> Unit {

    override suspend operator fun invoke(fragment: AndesDialogFragment) {
        // Runs the callback directly, without suspending or switching threads.
        listenCallback(fragment)
    }
}
