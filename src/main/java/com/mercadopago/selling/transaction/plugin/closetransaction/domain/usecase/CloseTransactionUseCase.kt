/*
 * Closes the transaction through readerManager once a payment ends. An offline payment error
 * closes it with TransactionClosed, and any other outcome finishes it with the feature data read
 * from the repository.
 */
package com.mercadopago.selling.transaction.plugin.closetransaction.domain.usecase

import com.mercadopago.selling.data.domain.model.closetransaction.FinishPayment
import com.mercadopago.selling.data.domain.model.closetransaction.TransactionClosed
import com.mercadopago.selling.data.domain.model.writechiptransaction.ChipTransactionRequest
import com.mercadopago.selling.data.plugin.closetransaction.CloseTransactionPluginRepository
import com.mercadopago.selling.data.util.exception.PaymentError
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader

class CloseTransactionUseCase(
    private val readerManager: ChipTransactionRequest,
    private val closeTransactionPluginRepository: CloseTransactionPluginRepository,
) : PluginLoader {
    /**
     * runCatching turns any exception, including a failed getOrThrow, into a failed Result instead
     * of letting it propagate.
     */
    override suspend fun invoke(): Result<Unit> = runCatching {
        // A failed getPaymentResult gives null here, so it takes the else branch.
        val isError = closeTransactionPluginRepository.getPaymentResult().getOrNull() is PaymentError.Offline
        if (isError) {
            readerManager.closeTransaction(TransactionClosed)
        } else {
            val safeResult = closeTransactionPluginRepository.getFeatureData().getOrThrow()
            readerManager.closeTransaction(FinishPayment(safeResult))
        }
    }
}
