/*
 * Extends the close-transaction delegate so a transaction is closed through its reader manager.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.closetransaction

import com.mercadopago.selling.data.domain.model.closetransaction.CloseTransactionReason

internal suspend fun DefaultCloseTransactionDelegate.closeTransactionWithReader(reason: CloseTransactionReason) {
    // The reason is passed on unchanged, and any exception goes up to the caller uncaught.
    readerManager.closeTransaction(reason)
}
