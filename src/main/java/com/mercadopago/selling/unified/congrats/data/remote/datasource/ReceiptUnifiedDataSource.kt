package com.mercadopago.selling.unified.congrats.data.remote.datasource

import com.mercadopago.selling.network.data.datasource.NetworkDataSource

/**
 * Returns the result of networkDataSource.call for the receipt call. ReceiptUnifiedRepositoryImpl expects it to be
 * either Success2 or ApiExceptionWrapper.
 */
class ReceiptUnifiedDataSource(
    val receiptService: ReceiptService,
    val networkDataSource: NetworkDataSource
) {
    suspend fun getPdf(
        paymentId: Long
    ) = networkDataSource.call {
        receiptService.fetchReceiptPdf(paymentId)
    }
}
