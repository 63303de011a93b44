/*
 * Gives a chip transaction result by awaiting the deferred when it is set, or else by building an
 * online result from the payment's ICC data.
 */
package com.mercadopago.mpos.fcu.commons

import com.mercadopago.selling.data.domain.model.writechiptransaction.PaymentRelatedDataModel
import com.mercadopago.selling.data.domain.model.writechiptransaction.TransactionResultModel
import kotlinx.coroutines.CompletableDeferred

class MposReaderManager {

    private var transactionJob: CompletableDeferred<TransactionResultModel?>? = null

    private suspend fun writeChipTransactionResult(paymentRelatedData: PaymentRelatedDataModel): TransactionResultModel {
        // A deferred that completes with null also falls back to the built result.
        return transactionJob?.await() ?:
        TransactionResultModel(
            isOnline = true,
            iccResponse = paymentRelatedData.getIccRelatedData(),
            seedNumber = null
        )
    }
}
