package com.mercadopago.selling.congrats.domain.usecase

import com.quanerex.android.andesui.modal.card.dialogfragment.AndesDialogFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Use case para escutar eventos de exibição da dialog de congrats
 *
 * Responsável por:
 * - Conectar-se no Flow de eventos de dialog de congrats
 * - Executar o callback para que você possa escutar o evento da dialog
 *
 */
class ListenCongratsDialogUseCase(
    private val congratsDialogFlow: Flow<AndesDialogFragment>
) {
    /**
     * Suspends while the flow is collected, returning only when the flow completes or the calling
     * coroutine is cancelled.
     */
    suspend operator fun invoke(listenCallback: (AndesDialogFragment) -> Unit) {
        // With collectLatest, a newer dialog cancels any unfinished handling of the previous one.
        congratsDialogFlow.collectLatest { dialog ->
            listenCallback(dialog)
        }
    }
}
