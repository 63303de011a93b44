/*
 * Implements CloseTransactionHandler by passing the close reason to the reader manager's
 * closeTransaction, running on the injected dispatcher.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.closetransaction

import com.mercadopago.mpos.fcu.commons.MposReaderManager
import com.mercadopago.selling.data.domain.model.closetransaction.CloseTransactionEvent
import com.mercadopago.selling.data.domain.model.closetransaction.TransactionClosed
import com.mercadopago.selling.data.domain.model.writechiptransaction.ChipTransactionRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DefaultCloseTransactionDelegate(
    private val readerManager: ChipTransactionRequest,
    private val dispatcher: CoroutineDispatcher
) : CloseTransactionHandler {

    override suspend fun handle(reason: TransactionClosed) {
        // withContext suspends the caller until closeTransaction returns, so handle finishes only
        // after the close call has run on the dispatcher.
        withContext(dispatcher) {
            (readerManager as MposReaderManager).closeTransaction(reason as CloseTransactionEvent)
        }
    }
}
