package com.mercadopago.mpos.fcu.commons

import com.mercadopago.selling.data.domain.model.writechiptransaction.PaymentRelatedDataModel
import com.mercadopago.selling.data.domain.model.writechiptransaction.TransactionResultModel
import kotlinx.coroutines.p

class MposReaderManager {

    private var transactionJob: p<TransactionResultModel?>? = null

    /**
     * Uses transactionJob's result when the job exists and the result is non-null. Otherwise it
     * reports an online result with the payment data's ICC data and no seed number.
     */
    private suspend fun writeChipTransactionResult(paymentRelatedData: PaymentRelatedDataModel): TransactionResultModel {
        return transactionJob?.r() ?:
        TransactionResultModel(
            isOnline = true,
            iccResponse = paymentRelatedData.getIccRelatedData(),
            seedNumber = null
        )
    }
}
