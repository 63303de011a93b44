/*
 * Forwards transfers to a repository that only code in the same module can pass in, through the
 * internal constructor; the getter exposes that same repository.
 */
package com.mercadopago.android.multiplayer.dollarmep.usecases

import com.mercadopago.android.multiplayer.dollarmep.dto.TransferData
import com.mercadopago.android.multiplayer.dollarmep.network.repositories.transfer.TransferRepository

class DollarMepTransferUseCase internal constructor(private val dollarMepTransferRepository: TransferRepository) {
    val transferRepository: TransferRepository get() = dollarMepTransferRepository

    /**
     * The idempotency key goes through as given, and the return type is taken from the
     * repository's transfer.
     */
    suspend fun transfer(transferData: TransferData, idempotencyKey: String) =
        dollarMepTransferRepository.transfer(transferData, idempotencyKey)
}
