/*
 * Forwards each client dialog, or null, from the repository's dialog flow to a block the caller
 * supplies.
 */
package com.mercadopago.selling.unified.congrats.domain.usecase

import com.mercadopago.selling.core.domain.repository.CongratsClientDialogRepository
import kotlinx.coroutines.flow.collectLatest

internal class ListenCongratsDialogUseCase(private val repository: CongratsClientDialogRepository) {
    suspend operator fun invoke(block: (ClientDialog?) -> Unit) {
        // A null flow returns at once without calling block; otherwise this suspends until the
        // flow completes or the caller is cancelled.
        repository.clientDialogFlow?.collectLatest { dialog ->
            block(dialog)
        }
    }
}
